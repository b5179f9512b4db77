#!/bin/sh
# 安装、启动 PostgreSQL，建云端替身（CloudServer）的角色与库 cloudstub；表由 CloudServer 首次启动时建。
set -e
command -v pg_ctlcluster > /dev/null || apt-get install -y -qq postgresql > /dev/null
v=$(ls /etc/postgresql | sort -n | tail -1)
pg_ctlcluster "$v" main start > /dev/null 2>&1 || true
su postgres -c "psql -qtAc \"select 1 from pg_roles where rolname = 'cloudstub'\"" | grep -q 1 \
    || su postgres -c "psql -qc \"create role cloudstub login password 'cloudstub'\""
su postgres -c "psql -qtAc \"select 1 from pg_database where datname = 'cloudstub'\"" | grep -q 1 \
    || su postgres -c "createdb -O cloudstub cloudstub"
