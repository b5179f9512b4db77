-- 云端替身的接口：CloudServer 每次启动重建。
-- web API 的每个 code（ErpApiProxy 时为其路由）由函数 api_<code> 处理（非字母数字记为 _，小写），
-- 入参为合并后的请求（表单、data 的根、data.data、路由的 pars，键一律小写），返回 {code, msg, data}。
-- 存储过程 ExeProc 由同名函数处理，返回游标的各行。

create or replace function lower_keys(j jsonb) returns jsonb language sql immutable as $$
    select coalesce(jsonb_object_agg(lower(k), v), '{}') from jsonb_each(case when jsonb_typeof(j) = 'object' then j else '{}' end) e(k, v) $$;

-- Oracle 未加引号的列名为大写
create or replace function upper_keys(j jsonb) returns jsonb language sql immutable as $$
    select coalesce(jsonb_object_agg(upper(k), v), '{}') from jsonb_each(j) e(k, v) $$;

create or replace function as_json(t text) returns jsonb language plpgsql immutable as $$
begin
    return t::jsonb;
exception when others then
    return to_jsonb(t);
end $$;

create or replace function ok(d jsonb default null, m text default '成功') returns jsonb language sql immutable as $$
    select jsonb_build_object('code', 1, 'msg', m, 'data', d) $$;

-- 分页：{count, currentPage, pageCount, rows}
create or replace function page_json(list jsonb, r jsonb) returns jsonb language sql immutable as $$
    select jsonb_build_object('count', n, 'currentPage', p, 'pageCount', ceil(n / s::numeric), 'rows',
        coalesce((select jsonb_agg(x order by i) from jsonb_array_elements(list) with ordinality e(x, i) where i > (p - 1) * s and i <= p * s), '[]'))
    from (select jsonb_array_length(coalesce(list, '[]')) n, greatest(coalesce((r->>'currentpage')::int, 1), 1) p,
                 greatest(coalesce((r->>'pagesize')::int, 20), 1) s) a $$;

create or replace function api_call(code text, form jsonb) returns jsonb language plpgsql as $$
declare
    d jsonb := as_json(form->>'data');
    r jsonb := lower_keys(form - 'code' - 'data');
    f text;
    res jsonb;
begin
    if jsonb_typeof(d) = 'object' then
        r := r || lower_keys(d);
        if jsonb_typeof(d->'data') = 'object' then
            r := r || lower_keys(d->'data') || lower_keys(d->'data'->'pars');
            code := coalesce(d->'data'->>'route', code);
        end if;
    else
        r := r || jsonb_build_object('data', d);
    end if;
    f := 'api_' || trim(both '_' from regexp_replace(lower(code), '[^a-z0-9]+', '_', 'g'));
    if to_regprocedure(f || '(jsonb)') is null then
        return jsonb_build_object('code', 0, 'msg', '不支持的接口: ' || code);
    end if;
    execute format('select %I($1)', f) using r into res;
    -- 日期时间按收银端显示、解析的格式 yyyy-MM-dd HH:mm:ss（jsonb 中的 timestamp 为 ISO 格式，带 T）
    return regexp_replace(res::text, '"(\d{4}-\d\d-\d\d)T(\d\d:\d\d:\d\d)(\.\d+)?"', '"\1 \2"', 'g')::jsonb;
exception when others then
    return jsonb_build_object('code', 0, 'msg', sqlerrm);
end $$;

-- JCommitSql：执行查询，data 为各行的 JSON 文本
create or replace function jcommitsql(q text) returns jsonb language plpgsql as $$
declare
    r jsonb;
begin
    execute format('select coalesce(jsonb_agg(upper_keys(to_jsonb(result_row))), ''[]'') from (%s) result_row', q) into r;
    return jsonb_build_object('code', 1, 'msg', '成功', 'data', r::text);
exception when others then
    return jsonb_build_object('code', 0, 'msg', sqlerrm);
end $$;

-- JCUDSql：在一个事务中执行增删改，成功为 "1"，失败为错误信息
create or replace function jcudsql(q text[]) returns jsonb language plpgsql as $$
declare
    s text;
begin
    foreach s in array q loop
        execute s;
    end loop;
    return '"1"';
exception when others then
    return to_jsonb(sqlerrm);
end $$;

-- ExeProc/ExeProcs：{ProcName, Parameters[{name, value, type 1 传参 / 2 接参}]}
create or replace function exeproc(p jsonb) returns jsonb language plpgsql as $$
declare
    name text := lower(p->>'ProcName');
    args text;
    r jsonb;
begin
    if name !~ '^pr_[a-z0-9_]+$' then
        raise exception '存储过程不存在: %', p->>'ProcName';
    end if;
    select string_agg(quote_nullable(a->>'value'), ', ' order by n) into args
    from jsonb_array_elements(p->'Parameters') with ordinality x(a, n) where a->>'type' = '1';
    execute format('select coalesce(jsonb_agg(upper_keys(to_jsonb(result_row))), ''[]'') from %I(%s) result_row', name, coalesce(args, '')) into r;
    return jsonb_build_object('code', 1, 'data', r);
exception when others then
    return jsonb_build_object('code', 0, 'msg', sqlerrm);
end $$;

---------------------------------------------------------------- 登录、收银机

-- 账号密码正确时返回该用户
create or replace function pr_qt_user_login(account varchar, psw varchar) returns table (mer_id varchar, mer_name varchar,
    user_id varchar, user_name varchar, user_pass varchar, role_id varchar, issyy varchar, isvalid varchar) language sql as $$
    select a.mer_id, b.mer_name, a.user_id, a.user_name, a.user_pass, a.role_id, a.issyy, a.isvalid
    from system_user a left join system_mer b on b.mer_id = a.mer_id
    where a.user_id = account and a.user_pass = psw $$;

-- 验证门店与收银机并绑定本设备，content 为 {MER_ID, SYJH, LSDH, MAC, IP, VER}
create or replace function pr_qt_yz_syj(content varchar) returns table (modal_id varchar, mode_id varchar, adv_src varchar,
    syjh varchar, syjmc varchar, lsdh varchar, yst_serverurl varchar, yst_privatekey varchar, cwmc varchar) language plpgsql as $$
#variable_conflict use_column
declare
    c jsonb := lower_keys(content::jsonb);
    d qtsy_syjb;
begin
    if not exists (select 1 from bmzx_cwb where mer_id = c->>'mer_id' and cwbm = c->>'lsdh' and r_state = '1') then
        raise exception '门店[%]不存在', c->>'lsdh';
    end if;
    select * into d from qtsy_syjb where mer_id = c->>'mer_id' and syjh = c->>'syjh' and lsdh = c->>'lsdh';
    if not found then
        raise exception '门店[%]下没有收银机[%]', c->>'lsdh', c->>'syjh';
    end if;
    if d.status = '3' then
        raise exception '收银机[%]已停用', d.syjh;
    end if;
    update qtsy_syjb set status = '2', mac = c->>'mac', ip = c->>'ip', ver = c->>'ver' where mer_id = d.mer_id and syjh = d.syjh;
    return query select d.modal_id, d.mode_id, d.adv_src, d.syjh, d.syjmc, d.lsdh, s.yst_serverurl, s.yst_privatekey, s.cwmc
        from bmzx_cwb s where s.mer_id = d.mer_id and s.cwbm = d.lsdh;
end $$;

-- 最新版本：版本号大于收银端时收银端提示升级
create or replace function api_software_versionmax(r jsonb) returns jsonb language sql as $$
    select ok((select jsonb_build_object('versionCode', version_code, 'version', version, 'descs', string_to_array(descs, E'\n'),
        'downUrl', down_url, 'force', force) from software_version where s_id = r->>'s_id')) $$;

-- 权限授权：code 为授权人的账号
create or replace function api_getrolebyid(r jsonb) returns jsonb language plpgsql as $$
declare
    p jsonb;
begin
    select to_jsonb(a) into p from system_user_syylimit a join system_user b on b.user_id = a.user_id
    where b.mer_id = r->>'mer_id' and b.user_id = r->>'code' and a.limit_id = r->>'limit_id';
    if p is null then
        raise exception '授权人无此权限';
    end if;
    return ok(p);
end $$;

create or replace function api_system_envvar(r jsonb) returns jsonb language sql as $$
    select ok(coalesce(jsonb_agg(to_jsonb(v) - 'mer_id'), '[]')) from sys_env_var v where mer_id = r->>'mer_id' and var_id = r->>'var_id' $$;

---------------------------------------------------------------- 会员

-- 会员信息（MemberEntity），按卡号、手机号或实体卡号查；status 1 发卡（可用）、2 冻结（挂失）；tempIdCode 为余额付款所用的卡号，
-- pwdValType 2 为余额付款时输入卡密码（有密码的会员）；goodsInStockCount 的 projectNum 为寄存未取的商品数，lastConsumptionTime 为最近一张销售单
-- （退货单除外）的时间，valueCards 为绑定到会员的储值卡
create or replace function member_json(m mumber_user) returns jsonb language sql as $$
    select to_jsonb(m) - 'mm' || jsonb_build_object('kdjmc', l.djmc, 'vipLevelCode', m.kdj, 'dqbjye', m.dqje - m.dqzsye,
        'isExistPassword', m.mm is not null, 'pwdValType', case when m.mm is not null then '2' end, 'kdj_info', to_jsonb(l) - 'mer_id',
        'tempIdCode', m.hykh, 'ishyj', case when l.is_hyj then '1' else '0' end,
        'goodsInStockCount', jsonb_build_object('projectNum', (select coalesce(sum(a.sl - a.take_sl), 0)::text from storage_article a
            where a.mer_id = m.mer_id and a.hykh = m.hykh)),
        'lastConsumptionTime', (select max(z.dtime) from qtsy_xszb z where z.mer_id = m.mer_id and z.hykh = m.hykh and coalesce(z.yid_key, '') = ''),
        'valueCards', (select coalesce(jsonb_agg(c.card_no order by c.card_no), '[]') from value_card c where c.mer_id = m.mer_id and c.hykh = m.hykh))
    from (select 1) x left join mumber_level l on l.mer_id = m.mer_id and l.djbm = m.kdj $$;

create or replace function find_member(r jsonb, code text default null) returns mumber_user language plpgsql as $$
declare
    m mumber_user;
begin
    code := coalesce(code, r->>'unitivecode', r->>'hykh');
    select * into m from mumber_user where mer_id = r->>'mer_id' and code in (hykh, lxdh, out_cardno) order by hykh limit 1;
    if not found then
        raise exception '未查询到此会员信息';
    end if;
    return m;
end $$;

create or replace function api_unitivequerymumber(r jsonb) returns jsonb language sql as $$
    select ok(jsonb_build_array(member_json(find_member(r)))) || '{"platform": 0}' $$;

create or replace function api_unitivemumberrecognition(r jsonb) returns jsonb language sql as $$
    select api_unitivequerymumber(r) $$;

create or replace function api_unitivebeforepayquerymumber(r jsonb) returns jsonb language sql as $$
    select ok(member_json(find_member(r))) $$;

create or replace function api_cardinfo(r jsonb) returns jsonb language sql as $$
    select ok(member_json(find_member(r))) $$;

-- 余额变动的结果（SzMemberPayResultEntity）
create or replace function balance_json(b mumber_balance_log) returns jsonb language sql as $$
    select jsonb_build_object('BCZFJE', b.je, 'DQJE', b.dqje, 'REQSEQ', b.reqseq, 'BILLNO', b.reqseq, 'ZSJE', b.zsje, 'HYKH', b.hykh) $$;

-- 余额记一笔：je 为会员余额的增减（付款为负），czz 为成长值的增减（收银端所送的赠送成长值），同一交易号只记一次
create or replace function balance_change(r jsonb, m mumber_user, lx text, je numeric, billno text default null, zsje numeric default 0, czz numeric default 0)
returns jsonb language plpgsql as $$
declare
    k text := coalesce(r->>'reqseq', r->>'req_id', r->>'trans_seq', md5(random()::text));
    b mumber_balance_log;
begin
    select * into b from mumber_balance_log where mer_id = m.mer_id and reqseq = k;
    if found then
        return ok(balance_json(b));
    end if;
    if m.status <> 1 then
        raise exception '会员卡状态异常，不能使用';
    end if;
    if m.dqje + je < 0 then
        raise exception '会员余额不足，当前余额: %', m.dqje;
    end if;
    update mumber_user set dqje = dqje + je + zsje, dqzsye = dqzsye + zsje, dqczz = dqczz + czz
    where mer_id = m.mer_id and hykh = m.hykh returning dqje into m.dqje;
    insert into mumber_balance_log (mer_id, reqseq, hykh, id_key, lx, je, zsje, czz, dqje, billno, lsdh, syjh, syyh, bc, pays)
    values (m.mer_id, k, m.hykh, r->>'id_key', lx, abs(je), zsje, czz, m.dqje,
            billno, r->>'lsdh', r->>'syjh', r->>'syyh', r->>'bc', r->>'paylist') returning * into b;
    return ok(balance_json(b));
end $$;

-- 余额付款：有密码的会员须核对密码
create or replace function api_unitivemumberpaynew(r jsonb) returns jsonb language plpgsql as $$
declare
    m mumber_user := find_member(r);
begin
    if m.mm is not null and m.mm is distinct from r->>'pwd' then
        raise exception '会员密码错误';
    end if;
    if (r->>'je')::numeric <= 0 then
        raise exception '付款金额须大于 0';
    end if;
    return balance_change(r, m, 'pay', -(r->>'je')::numeric);
end $$;

create or replace function api_unitivemumberpay(r jsonb) returns jsonb language sql as $$
    select api_unitivemumberpaynew(r - 'pwd' || jsonb_build_object('pwd', (find_member(r)).mm)) $$;

-- 余额退款/撤销：billno 为原付款的交易号，累计退款不超过原付款
create or replace function api_unitivemumberpayrefundnew(r jsonb) returns jsonb language plpgsql as $$
declare
    p mumber_balance_log;
    amt numeric := coalesce(r->>'tkje', r->>'je')::numeric;
begin
    select * into p from mumber_balance_log where mer_id = r->>'mer_id' and reqseq = r->>'billno' and lx = 'pay';
    if not found then
        raise exception '未找到原付款交易: %', r->>'billno';
    end if;
    if exists (select 1 from mumber_balance_log where mer_id = p.mer_id and reqseq = r->>'reqseq') then
        return balance_change(r, find_member(r, p.hykh), 'refund', amt, p.reqseq);
    end if;
    if amt <= 0 or amt > p.je - (select coalesce(sum(je), 0) from mumber_balance_log where mer_id = p.mer_id and billno = p.reqseq and lx = 'refund') then
        raise exception '退款金额超出原付款可退金额';
    end if;
    return balance_change(r, find_member(r, p.hykh), 'refund', amt, p.reqseq);
end $$;

create or replace function api_unitivemumberpayrevoke(r jsonb) returns jsonb language sql as $$
    select api_unitivemumberpayrefundnew(r) $$;

create or replace function api_unitivemumberpayquery(r jsonb) returns jsonb language plpgsql as $$
declare
    b mumber_balance_log;
begin
    select * into b from mumber_balance_log where mer_id = r->>'mer_id' and reqseq = r->>'reqseq';
    if not found then
        raise exception '未找到交易: %', r->>'reqseq';
    end if;
    return ok(balance_json(b));
end $$;

create or replace function api_unitivemumberpayrefundquery(r jsonb) returns jsonb language sql as $$
    select api_unitivemumberpayquery(r) $$;

-- 可用储值付款的商品：均可
create or replace function api_balance_canpaycommodity(r jsonb) returns jsonb language sql as $$
    select ok(jsonb_build_object('commodityNos', coalesce(jsonb_agg(jsonb_build_object('spbm', g->>'spbm', 'isCanPayBalance', true)), '[]')))
    from jsonb_array_elements(coalesce(r->'goodsdetails', '[]')) g $$;

-- 会员折扣：折扣型等级按等级折扣率
create or replace function api_mumber_commodity_discount_new(r jsonb) returns jsonb language sql as $$
    select ok(coalesce(jsonb_agg(jsonb_build_object('spbm', g->>'spbm', 'discount', l.zk)), '[]'))
    from mumber_user m join mumber_level l on l.mer_id = m.mer_id and l.djbm = m.kdj and l.is_zk,
         jsonb_array_elements(coalesce(r->'commodity_list', '[]')) g
    where m.mer_id = r->>'mer_id' and m.hykh = r->>'hykh' $$;

create or replace function api_mumber_commodity_discount(r jsonb) returns jsonb language sql as $$
    select ok(coalesce(jsonb_agg(jsonb_build_object('spbm', g, 'discount', l.zk)), '[]'))
    from mumber_level l, jsonb_array_elements_text(coalesce(r->'commodityitems', '[]')) g
    where l.mer_id = r->>'mer_id' and l.djbm = r->>'djbm' and l.is_zk $$;

create or replace function api_getgradelist(r jsonb) returns jsonb language sql as $$
    select ok(to_jsonb(coalesce(jsonb_agg(jsonb_build_object('DJBM', djbm, 'DJMC', djmc) order by djbm), '[]')::text))
    from mumber_level where mer_id = r->>'mer_id' $$;

create or replace function api_mumber_cardtype_list(r jsonb) returns jsonb language sql as $$
    select ok(coalesce(jsonb_agg(to_jsonb(l) - 'mer_id' order by djbm), '[]')) from mumber_level l where mer_id = r->>'mer_id' $$;

create or replace function api_miniappqrcode(r jsonb) returns jsonb language sql as $$
    select ok(to_jsonb('MEMBER:' || (r->>'mer_id'))) $$;

-- 短信验证码：短信平台不在此，验证码记在 sms_code 中
create or replace function api_getsendsms(r jsonb) returns jsonb language sql as $$
    insert into sms_code values (r->>'phone', lpad((random() * 999999)::int::text, 6, '0'))
    on conflict (phone) do update set code = excluded.code, dtime = excluded.dtime;
    select ok(null, '验证码已发送') $$;

create or replace function api_sendcommonsms(r jsonb) returns jsonb language sql as 'select api_getsendsms(r)';
create or replace function api_unitivemumberpaysendsms(r jsonb) returns jsonb language sql as 'select api_getsendsms(r)';
create or replace function api_crygetconnsendsms(r jsonb) returns jsonb language sql as 'select api_getsendsms(r)';

create or replace function check_sms(phone text, code text) returns void language plpgsql as $$
begin
    if not exists (select 1 from sms_code s where s.phone = check_sms.phone and s.code = check_sms.code and s.dtime > localtimestamp - interval '10 minutes') then
        raise exception '验证码错误或已过期';
    end if;
end $$;

create or replace function api_crycommonsmscheck(r jsonb) returns jsonb language sql as $$
    select check_sms(r->>'phone', r->>'smscode');
    select ok() $$;

-- 会员注册：卡号为空时自动编号
create or replace function register_member(r jsonb) returns mumber_user language plpgsql as $$
declare
    m mumber_user;
begin
    if exists (select 1 from mumber_user where mer_id = r->>'mer_id' and lxdh = coalesce(r->>'lxdh', r->>'phone')) then
        raise exception '该手机号已注册会员';
    end if;
    insert into mumber_user (mer_id, hykh, xm, xb, sfzh, lxdh, lxdz, birthday, kdj, mm, yxrq, yxdtime, lsdh, app_openid, hykh_up, yxy, out_cardno)
    values (r->>'mer_id', coalesce(nullif(r->>'hykh', ''), (select (coalesce(max(hykh::bigint), 8800000) + 1)::text from mumber_user
            where mer_id = r->>'mer_id' and hykh ~ '^[0-9]{1,18}$')), r->>'xm', r->>'xb', r->>'sfzh', coalesce(r->>'lxdh', r->>'phone'),
            r->>'lxdz', r->>'birthday', coalesce(nullif(r->>'kdj', ''), 'P'), nullif(r->>'mm', ''), r->>'yxrq', r->>'yxdtime', r->>'lsdh',
            r->>'app_openid', r->>'hykh_up', r->>'yxy', r->>'cardno')
    returning * into m;
    return m;
end $$;

create or replace function api_mumber_user_register(r jsonb) returns jsonb language sql as $$
    select ok(to_jsonb((register_member(r)).hykh), '注册成功') $$;

create or replace function api_saveregister(r jsonb) returns jsonb language plpgsql as $$
begin
    if coalesce(r->>'verificationcode', '') <> '' then
        perform check_sms(r->>'phone', r->>'verificationcode');
    end if;
    return ok(to_jsonb((register_member(r)).hykh), '注册成功');
end $$;

-- 改会员资料：只改请求中给出的项
create or replace function update_member(r jsonb, hykh text default null) returns jsonb language plpgsql as $$
declare
    m mumber_user := find_member(r, hykh);
begin
    update mumber_user u set (xm, xb, sfzh, lxdh, lxdz, birthday, kdj, mm, yxrq, yxdtime, app_openid, status, out_cardno) =
        (select coalesce(n.xm, u.xm), coalesce(n.xb, u.xb), coalesce(n.sfzh, u.sfzh), coalesce(n.lxdh, u.lxdh), coalesce(n.lxdz, u.lxdz),
                coalesce(n.birthday, u.birthday), coalesce(n.kdj, u.kdj), coalesce(n.mm, u.mm), coalesce(n.yxrq, u.yxrq),
                coalesce(n.yxdtime, u.yxdtime), coalesce(n.app_openid, u.app_openid), coalesce(n.status, u.status), coalesce(n.out_cardno, u.out_cardno)
         from jsonb_populate_record(null::mumber_user, r - 'mer_id' - 'hykh') n)
    where u.mer_id = m.mer_id and u.hykh = m.hykh;
    return ok(null, '操作成功');
end $$;

create or replace function api_mumber_user_info_update(r jsonb) returns jsonb language sql as 'select update_member(r)';

-- 改密码：带了短信验证码（smsVer）时先校验
create or replace function api_mumber_user_info_update_password(r jsonb) returns jsonb language plpgsql as $$
begin
    if r->'smsver' is not null then
        perform check_sms(r->'smsver'->>'phone', r->'smsver'->>'code');
    end if;
    return update_member(r);
end $$;

create or replace function api_mumber_postpone(r jsonb) returns jsonb language sql as 'select update_member(r)';
create or replace function api_mumber_reportloss(r jsonb) returns jsonb language sql as $$ select update_member(r || '{"status": 2}') $$;
create or replace function api_mumber_untiereportloss(r jsonb) returns jsonb language sql as $$ select update_member(r || '{"status": 1}') $$;
create or replace function api_unitivemumberfrozen(r jsonb) returns jsonb language sql as $$ select update_member(r || '{"status": 2}') $$;
create or replace function api_unitivemumberthaw(r jsonb) returns jsonb language sql as $$ select update_member(r || '{"status": 1}') $$;
create or replace function api_bindcard(r jsonb) returns jsonb language sql as $$
    select update_member(jsonb_build_object('mer_id', r->>'mer_id', 'out_cardno', r->>'securitycardno'), r->>'account') $$;
create or replace function api_recoverycard(r jsonb) returns jsonb language sql as $$
    select update_member(jsonb_build_object('mer_id', r->>'mer_id', 'out_cardno', r->>'newsecuritycardno'), r->>'replacecardno') $$;

create or replace function api_mumber_changecard(r jsonb) returns jsonb language plpgsql as $$
declare
    m mumber_user := find_member(r, r->>'old_hykh');
begin
    update mumber_user set hykh = r->>'new_hykh' where mer_id = m.mer_id and hykh = m.hykh;
    return ok(null, '换卡成功');
end $$;

-- 储值卡绑定到会员：卡余额转入会员，记为 bind（不是充值：不加成长值，不在充值退款中）
create or replace function api_mumber_valuecard_bind(r jsonb) returns jsonb language plpgsql as $$
declare
    c value_card;
begin
    select * into c from value_card where mer_id = r->>'mer_id' and card_no = r->>'card_no' and state = '1' for update;
    if not found then
        raise exception '储值卡[%]不存在或不可绑定', r->>'card_no';
    end if;
    update value_card set state = '2', hykh = r->>'hykh', amount = 0 where mer_id = c.mer_id and card_no = c.card_no;
    insert into value_card_change (mer_id, card_no, lsdh, syjh, oper_user, orig_amount, now_amount, use_amount, bz)
    values (c.mer_id, c.card_no, r->>'lsdh', r->>'syjh', r->>'syyh', c.amount, 0, c.amount, '绑定会员' || (r->>'hykh'));
    return balance_change(r || jsonb_build_object('reqseq', 'BIND' || c.card_no), find_member(r), 'bind', c.amount);
end $$;

---------------------------------------------------------------- 积分

-- 积分记一笔：同一单同一类只记一次
create or replace function add_points(r jsonb, hykh text, lx text, jf numeric) returns numeric language plpgsql as $$
#variable_conflict use_column
declare
    m mumber_user := find_member(r, hykh);
begin
    insert into mumber_point_log values (m.mer_id, coalesce(r->>'id_key', md5(random()::text)), lx, m.hykh, jf) on conflict do nothing;
    if found then
        update mumber_user set dqjf = dqjf + jf where mer_id = m.mer_id and hykh = m.hykh returning dqjf into m.dqjf;
    end if;
    return m.dqjf;
end $$;

create or replace function api_mumber_point_add_handle(r jsonb) returns jsonb language sql as $$
    select add_points(r, r->>'hykh', 'sale', coalesce((r->>'bcjf')::numeric, 0));
    select ok() $$;

-- 销售上传到会员系统：按等级积分倍数计本单积分（每元 jfbs 分）
create or replace function api_unitiveuploadsale(r jsonb) returns jsonb language plpgsql as $$
declare
    jf numeric;
begin
    if coalesce(r->>'hykh', '') = '' then
        return ok();
    end if;
    select floor((r->>'ssje')::numeric * coalesce(l.jfbs, 1)) into jf
    from mumber_user m left join mumber_level l on l.mer_id = m.mer_id and l.djbm = m.kdj
    where m.mer_id = r->>'mer_id' and m.hykh = r->>'hykh';
    return ok(jsonb_build_object('BCJF', jf, 'LJJF', add_points(r, r->>'hykh', 'sale', jf)));
end $$;

-- 积分清零：清掉截止时间 cutofftime 及以前所得的积分；清零记录记在截止时间，再次清零时不重复扣
create or replace function api_mumber_points_clear(r jsonb) returns jsonb language sql as $$
    with c as (select m.mer_id, m.hykh, least(m.dqjf, (select coalesce(sum(p.jf), 0) from mumber_point_log p
                   where p.mer_id = m.mer_id and p.hykh = m.hykh and p.dtime <= (r->>'cutofftime')::timestamp)) jf
               from mumber_user m where m.mer_id = r->>'mer_id' and m.hykh in (select jsonb_array_elements_text(r->'hyklist'))),
         l as (insert into mumber_point_log select mer_id, 'CLEAR' || to_char(localtimestamp, 'YYYYMMDDHH24MISSUS'), 'clear' || hykh, hykh, -jf,
                   (r->>'cutofftime')::timestamp from c where jf > 0)
    update mumber_user u set dqjf = u.dqjf - c.jf from c where u.mer_id = c.mer_id and u.hykh = c.hykh and c.jf > 0;
    select ok(null, '积分已清零') $$;

---------------------------------------------------------------- 余额充值

-- 充值活动（scene_activity 中 lx 为 balance）
create or replace function activity_json(a scene_activity) returns jsonb language sql as $$
    select jsonb_build_object('planId', a.plan_id, 'planXh', a.plan_xh, 'planName', a.plan_name, 'rechargeAmount', a.recharge_amount,
        'dateStart', a.date_start, 'dateEnd', a.date_end, 'cjdd', a.cjdd, 'bz', a.bz,
        'rechargeGift', jsonb_build_object('amount', a.gift_amount, 'point', a.gift_points, 'couponInfo', (select coalesce(jsonb_agg(jsonb_build_object(
            'ljlx_id', y.ljlx_id, 'ljlx_name', y.ljlx_name, 'ljlx_mz', y.ljlx_mz, 'ljlx_type', y.ljlx_lx, 'sl', g->>'sl', 'rqlx', '1',
            'dtime_s', y.plan_date_acceptstart, 'dtime_e', y.plan_date_acceptend)), '[]')
            from jsonb_array_elements(a.gift_coupons) g join ticket_type y on y.mer_id = a.mer_id and y.ljlx_id = g->>'ljlx_id'))) $$;

create or replace function api_sceneactivity_rechargeactivity_list(r jsonb) returns jsonb language sql as $$
    select ok(coalesce(jsonb_agg(activity_json(a) order by plan_id, plan_xh), '[]')) from scene_activity a
    where mer_id = r->>'mer_id' and lx = 'balance' and (cjdd = '%' or instr(cjdd, r->>'lsdh') > 0) $$;

create or replace function api_getrechargefeedback(r jsonb) returns jsonb language sql as $$
    select ok(jsonb_build_object('rules', coalesce(jsonb_agg(activity_json(a)), '[]'))) from scene_activity a
    where mer_id = r->>'mer_id' and lx = 'balance' $$;

-- 余额充值：付款已由收银端收取，这里记入会员余额。活动充值（amount 为 0，充值额为 rechargeamount）按活动赠送余额、积分；
-- 自定义充值按 rechargegift 赠送余额、积分和券（giftCouponList 每种 sl 张）；成长值都按收银端所送的 rechargegift.growthValue 增加
create or replace function api_mumber_balance_recharge(r jsonb) returns jsonb language plpgsql as $$
declare
    m mumber_user := find_member(r);
    a scene_activity;
    g jsonb := coalesce(r->'rechargegift', '{}');
    c jsonb;
    coupons jsonb := '[]';
begin
    select * into a from scene_activity where mer_id = r->>'mer_id' and plan_id = r->>'plan_id' and plan_xh = r->>'plan_xh';
    if found then
        g := jsonb_build_object('amount', a.gift_amount, 'point', a.gift_points);
    end if;
    perform balance_change(r, m, 'recharge', coalesce(nullif((r->>'amount')::numeric, 0), (r->>'rechargeamount')::numeric), null,
                           coalesce((g->>'amount')::numeric, 0), coalesce((r->'rechargegift'->>'growthValue')::numeric, 0));
    if (g->>'point')::numeric > 0 then
        perform add_points(r || jsonb_build_object('id_key', coalesce(r->>'req_id', r->>'id_key')), m.hykh, 'gift', (g->>'point')::numeric);
    end if;
    for c in select * from jsonb_array_elements(coalesce(g->'giftCouponList', '[]')) loop
        coupons := coupons || give_tickets(r, c->>'ljlx_id', coalesce((c->>'sl')::int, 1), m.hykh);
    end loop;
    return ok(jsonb_build_object('couponList', coupons));
end $$;

create or replace function api_sceneactivity_balance_recharge(r jsonb) returns jsonb language sql as 'select api_mumber_balance_recharge(r)';

create or replace function api_saverecharge(r jsonb) returns jsonb language plpgsql as $$
begin
    perform balance_change(r, find_member(r), 'recharge', (r->>'czje')::numeric, null, coalesce((r->>'zsje')::numeric, 0));
    return ok(to_jsonb(coalesce(r->>'trans_seq', r->>'lsh')), '充值成功');
end $$;

-- 充值回冲：退回充值（tkid_key 为退款单，amount、giftamount、giftgrowthvalue 为负数，payList 各项的 og_id_key 为原充值单）
create or replace function api_mumber_balance_expenses_bill_recoil(r jsonb) returns jsonb language sql as $$
    select add_points(r || jsonb_build_object('id_key', 'RECOIL' || (r->>'tkid_key')), r->>'hykh', 'recoil', coalesce((r->>'giftpoint')::numeric, 0));
    select balance_change(r || jsonb_build_object('reqseq', 'RECOIL' || (r->>'tkid_key')), find_member(r), 'recoil',
        (r->>'amount')::numeric, r->>'tkid_key', coalesce((r->>'giftamount')::numeric, 0), coalesce((r->>'giftgrowthvalue')::numeric, 0)) $$;

create or replace function api_mumber_balance_recharge_order(r jsonb) returns jsonb language sql as $$
    select ok(page_json(jsonb_agg(jsonb_build_object('id_key', coalesce(id_key, reqseq), 'lsdh', lsdh, 'dtime', dtime, 'payList', as_json(pays),
        'cardInfo', jsonb_build_object('cardNo', hykh, 'amount', je, 'giftAmount', zsje, 'id_key', coalesce(id_key, reqseq), 'dtime', dtime,
            'actualAmount', je, 'actualGiftAmount', zsje, 'giftPoints',
            (select coalesce(sum(jf), 0) from mumber_point_log p where p.mer_id = b.mer_id and p.id_key = b.reqseq and p.lx = 'gift'), 'returnedAmount',
            (select coalesce(-sum((p->>'je')::numeric), 0) from mumber_balance_log x, jsonb_array_elements(as_json(x.pays)) p
             where x.mer_id = b.mer_id and x.lx = 'recoil' and p->>'og_id_key' = coalesce(b.id_key, b.reqseq)), 'growthValue', czz, 'returnedGrowthValue',
            least(czz, (select coalesce(-sum(x.czz), 0) from mumber_balance_log x where x.mer_id = b.mer_id and x.lx = 'recoil'
                        and exists (select 1 from jsonb_array_elements(as_json(x.pays)) p where p->>'og_id_key' = coalesce(b.id_key, b.reqseq))))))
        order by dtime desc), r))
    from mumber_balance_log b where mer_id = r->>'mer_id' and hykh = r->>'cardno' and lx = 'recharge'
      and not (coalesce((r->>'filtrationrefund')::boolean, false)
               and exists (select 1 from mumber_balance_log x, jsonb_array_elements(as_json(x.pays)) p
                           where x.mer_id = b.mer_id and x.lx = 'recoil' and p->>'og_id_key' = coalesce(b.id_key, b.reqseq))) $$;

---------------------------------------------------------------- 销售

-- 单据明细表的行：按 mer_id、id_key 取，或以 list 替换
create or replace function bill_rows(tbl text, mer_id text, id_key text, list jsonb default null) returns jsonb language plpgsql as $$
declare
    r jsonb;
begin
    if list is not null then
        execute format('delete from %I where mer_id = $1 and id_key = $2', tbl) using mer_id, id_key;
        execute format('insert into %I select x.* from jsonb_array_elements($1) e, jsonb_populate_record(null::%I, lower_keys(e.value) || $2) x', tbl, tbl)
            using list, jsonb_build_object('mer_id', mer_id, 'id_key', id_key);
    end if;
    execute format('select coalesce(jsonb_agg(to_jsonb(t)), ''[]'') from %I t where mer_id = $1 and id_key = $2', tbl) using mer_id, id_key into r;
    return r;
end $$;

-- 销售上传：主表与商品、付款、付款汇总、优惠明细，重传时整单替换
create or replace function api_sales_upload(r jsonb) returns jsonb language plpgsql as $$
begin
    if coalesce(r->>'id_key', '') = '' then
        raise exception '销售数据为空';
    end if;
    delete from qtsy_xszb where mer_id = r->>'mer_id' and lsdh = r->>'lsdh' and id_key = r->>'id_key';
    insert into qtsy_xszb select * from jsonb_populate_record(null::qtsy_xszb, r - 'member' || '{"upload": 1}');
    perform bill_rows('qtsy_xsmx', r->>'mer_id', r->>'id_key', coalesce(r->'goodsdetails', '[]')),
            bill_rows('qtsy_fkfsmx', r->>'mer_id', r->>'id_key', coalesce(r->'paydetails', '[]')),
            bill_rows('qtsy_fkfslist', r->>'mer_id', r->>'id_key', coalesce(r->'paylistdetails', '[]')),
            bill_rows('qtsy_yhlist', r->>'mer_id', r->>'id_key', coalesce(r->'recordlistdetails', '[]'));
    return ok(null, '上传成功');
end $$;

-- 原单各行与其已退部分：本单已上传的退款单（yid_key 为本单）中 oxh 为该行 xh 的各行 col（负数）之和取反，记入 key
create or replace function bill_refunded(tbl text, col text, key text, mer_id text, id_key text) returns jsonb language plpgsql as $$
declare
    r jsonb;
begin
    execute format('select coalesce(jsonb_agg(to_jsonb(t) || coalesce((select jsonb_build_object($3, -sum(x.%I)) from %I x join qtsy_xszb b on b.mer_id = x.mer_id and b.id_key = x.id_key
            where b.mer_id = t.mer_id and b.yid_key = t.id_key and x.oxh = t.xh having count(*) > 0), ''{}'')), ''[]'') from %I t where mer_id = $1 and id_key = $2', col, tbl, tbl)
        using mer_id, id_key, key into r;
    return r;
end $$;

-- 商品的已退数量 ftl、付款的已退金额 memo1 由已上传的退款单算出，再退时只可退余下的
create or replace function api_sales_order(r jsonb) returns jsonb language sql as $$
    select ok((select to_jsonb(z) - 'member' || jsonb_build_object('goodsDetails', bill_refunded('qtsy_xsmx', 'sl', 'ftl', z.mer_id, z.id_key),
            'payDetails', bill_rows('qtsy_fkfsmx', z.mer_id, z.id_key), 'payListDetails', bill_refunded('qtsy_fkfslist', 'je', 'memo1', z.mer_id, z.id_key),
            'recordListDetails', bill_rows('qtsy_yhlist', z.mer_id, z.id_key))
        from qtsy_xszb z where mer_id = r->>'mer_id' and lsdh = r->>'lsdh' and id_key = r->>'id_key')) $$;

-- 补打小票的会员信息：本单积分、累计积分、余额付款后的余额
create or replace function api_sales_query_reprint(r jsonb) returns jsonb language sql as $$
    select ok((select jsonb_build_object('hykh', z.hykh, 'bcjf', z.bcjf, 'ljjf', m.dqjf, 'mumberBalanceUse',
            (select coalesce(jsonb_agg(jsonb_build_object('hykh', b.hykh, 'flsy', b.je, 'ye', b.dqje) order by b.dtime), '[]')
             from mumber_balance_log b where b.mer_id = z.mer_id and b.id_key = z.id_key and b.lx = 'pay'))
        from qtsy_xszb z left join mumber_user m on m.mer_id = z.mer_id and m.hykh = z.hykh
        where z.mer_id = r->>'mer_id' and z.id_key = r->>'data' limit 1)) $$;

-- 未确认（未付款）的订单
create or replace function api_sales_nopayment_order_upload(r jsonb) returns jsonb language sql as $$
    insert into qtsy_wqrxszb_1 select x.* from jsonb_array_elements(r->'data') e, jsonb_populate_record(null::qtsy_wqrxszb_1, lower_keys(e.value)) x
    on conflict (zbid) do nothing;
    insert into qtsy_wqrxsmx_1 select x.* from jsonb_array_elements(r->'data') e, jsonb_array_elements(e.value->'goodsDetails') g,
        jsonb_populate_record(null::qtsy_wqrxsmx_1, lower_keys(g.value)) x
    on conflict (zbid, mxid) do nothing;
    select ok(null, '上传成功') $$;

---------------------------------------------------------------- 交班

create or replace function api_cashier_shifthandover(r jsonb) returns jsonb language sql as $$
    insert into qtsy_shift (mer_id, lsdh, syjh, syyh, bc) values (r->>'mer_id', r->>'lsdh', r->>'syjh', r->>'syyh', r->>'bc') on conflict do nothing;
    select ok(null, '交班成功') $$;

create or replace function api_cashier_workshifts_upload(r jsonb) returns jsonb language sql as $$
    insert into qtsy_syjb_jbb select x.* from jsonb_array_elements(r->'data') e, jsonb_populate_record(null::qtsy_syjb_jbb, lower_keys(e.value) || '{"upload": 1}') x
    on conflict (mer_id, lsdh, syjh, rand) do update set jbtime_e = excluded.jbtime_e, syyh = excluded.syyh, bc = excluded.bc;
    select ok() $$;

-- 班次内的费用（售卡等）按费用项目汇总
create or replace function api_expense_shift_sum(r jsonb) returns jsonb language sql as $$
    select ok(coalesce(jsonb_agg(jsonb_build_object('expense_name', expense_name, 'je', je, 'tkje', tkje, 'sumje', je - tkje)), '[]'))
    from (select expense_name, sum(greatest(je, 0)) je, -sum(least(je, 0)) tkje from qtsy_expense_order
          where mer_id = r->>'mer_id' and lsdh = r->>'lsdh' and syjh = r->>'syjh' and syyh = r->>'syyh' and bc = r->>'bc' group by expense_name) s $$;

---------------------------------------------------------------- 商品

-- 售罄（限量）：bmzx_sold_out 中为门店商品的剩余数量
create or replace function api_goods_sellout_list(r jsonb) returns jsonb language sql as $$
    select ok((page_json(coalesce(jsonb_agg(to_jsonb(s) order by spbm), '[]'), r))->'rows')
    from bmzx_sold_out s where mer_id = r->>'mer_id' and cwbm = r->>'lsdh' $$;

create or replace function api_getstoresoldoutstatus(r jsonb) returns jsonb language sql as $$
    select ok((select jsonb_build_object('spbm', spbm, 'sl', sl) from bmzx_sold_out where mer_id = r->>'mer_id' and cwbm = r->>'lsdh' and spbm = r->>'spbm')) $$;

create or replace function api_verifysoldoutnumber(r jsonb) returns jsonb language plpgsql as $$
declare
    g record;
begin
    for g in select s.spbm, s.sl from jsonb_array_elements(r->'data') e join bmzx_sold_out s
             on s.mer_id = r->>'mer_id' and s.cwbm = r->>'lsdh' and s.spbm = e.value->>'spbm' and s.sl < (e.value->>'sl')::numeric loop
        raise exception '商品[%]剩余数量不足，剩余 %', g.spbm, g.sl;
    end loop;
    return ok();
end $$;

-- 门店商品可售状态
create or replace function api_store_commodity_sales_state_update(r jsonb) returns jsonb language sql as $$
    update bmzx_lsdspb b set is_xs = case when (e.value->>'is_sales')::boolean then '1' else '0' end
    from jsonb_array_elements(r->'items') e where b.mer_id = r->>'mer_id' and b.cwbm = e.value->>'lsdh' and b.spbm = e.value->>'spbm';
    select ok() $$;

-- 生成未用的店内码：条码秤的称重、计数商品 7 位（2 开头），其余 13 位（20 开头）
create or replace function api_commodity_generatebarcode(r jsonb) returns jsonb language plpgsql as $$
declare
    n int := (select count(*) from bmzx_spb where mer_id = r->>'mer_id');
    c text;
begin
    loop
        n := n + 1;
        c := case when r->>'sxjjfs' in ('0', '1') then '2' || lpad(n::text, 6, '0') else '20' || lpad(n::text, 11, '0') end;
        exit when not exists (select 1 from bmzx_spb where mer_id = r->>'mer_id' and tm = c);
    end loop;
    return ok(to_jsonb(c));
end $$;

-- 条码校验：code 2 为总部已有此条码（可下发到门店），1 为可用；门店已有则报错
create or replace function check_barcode(r jsonb) returns int language plpgsql as $$
declare
    s bmzx_spb;
begin
    select * into s from bmzx_spb where mer_id = r->>'mer_id' and tm = r->>'tm' and spbm is distinct from nullif(r->>'spbm', '');
    if not found then
        return 1;
    end if;
    if exists (select 1 from bmzx_lsdspb where mer_id = s.mer_id and spbm = s.spbm and cwbm = r->>'lsdh') then
        raise exception '条码[%]已被商品[%]使用', s.tm, s.spmc;
    end if;
    return 2;
end $$;

create or replace function api_commodity_checkbarcode(r jsonb) returns jsonb language sql as $$
    select jsonb_build_object('code', check_barcode(r), 'msg', '成功') $$;

create or replace function api_commodity_getdefaultclassandfactory(r jsonb) returns jsonb language sql as $$
    select ok(jsonb_build_object('lbbm', (select min(lbbm) from bmzx_lbb where mer_id = r->>'mer_id'),
        'csbm', (select min(csbm) from bmzx_csb where mer_id = r->>'mer_id' and r_state = '1'))) $$;

-- 新增或修改商品（总部商品与本门店的价格），捆绑商品写组合明细
create or replace function api_commodity_saveandupdatecommodity(r jsonb) returns jsonb language plpgsql as $$
declare
    g jsonb;
begin
    if check_barcode(r) = 2 then
        return jsonb_build_object('code', 2, 'msg', '商品已存在');
    end if;
    if coalesce(r->>'spbm', '') = '' then
        r := r || jsonb_build_object('spbm', 'SP' || lpad(((select count(*) from bmzx_spb where mer_id = r->>'mer_id') + 1)::text, 6, '0'));
        while exists (select 1 from bmzx_spb where mer_id = r->>'mer_id' and spbm = r->>'spbm') loop
            r := r || jsonb_build_object('spbm', (r->>'spbm') || '1');
        end loop;
    end if;
    g := r || jsonb_build_object('hsjj', nullif(r->>'hsjj', ''), 'sj', nullif(r->>'sj', ''), 'hyj', coalesce(nullif(r->>'hyj', ''), r->>'sj'),
        'kl', nullif(r->>'kl', ''), 'bzqts', nullif(r->>'bzqts', ''), 'cwbm', r->>'lsdh', 'm_hsjj', nullif(r->>'hsjj', ''), 'm_wsjj', nullif(r->>'hsjj', ''));
    insert into bmzx_spb (spbm, mer_id) values (r->>'spbm', r->>'mer_id') on conflict do nothing;
    update bmzx_spb s set (tm, spmc, jldw, ggxh, lbbm, csbm, splx, sphh, jyfs, sj, hyj, hsjj, kl, bzqts, sxjjfs) =
        (select n.tm, n.spmc, n.jldw, n.ggxh, n.lbbm, n.csbm, n.splx, n.sphh, n.jyfs, n.sj, n.hyj, n.hsjj, n.kl, n.bzqts, n.sxjjfs
         from jsonb_populate_record(s, g) n)
    where mer_id = r->>'mer_id' and spbm = r->>'spbm';
    insert into bmzx_lsdspb (spbm, mer_id, cwbm) values (r->>'spbm', r->>'mer_id', r->>'lsdh') on conflict do nothing;
    update bmzx_lsdspb s set (sj, hyj, kl, m_hsjj, m_wsjj, csbm, jyfs) =
        (select n.sj, n.hyj, n.kl, n.m_hsjj, n.m_wsjj, n.csbm, n.jyfs from jsonb_populate_record(s, g) n)
    where mer_id = r->>'mer_id' and spbm = r->>'spbm' and cwbm = r->>'lsdh';
    delete from bmzx_spgroup where mer_id = r->>'mer_id' and spbm_z = r->>'spbm';
    insert into bmzx_spgroup select r->>'mer_id', r->>'spbm', c->>'spbm', (c->>'sl')::numeric from jsonb_array_elements(coalesce(r->'combination', '[]')) c;
    return ok(null, '保存成功');
end $$;

-- 总部商品下发到门店
create or replace function api_commodity_savedistributestore(r jsonb) returns jsonb language plpgsql as $$
begin
    insert into bmzx_lsdspb (spbm, mer_id, cwbm, sj, hyj, kl, m_wsjj, m_hsjj, csbm, jyfs)
    select spbm, mer_id, r->>'lsdh', sj, hyj, kl, hsjj, hsjj, csbm, jyfs from bmzx_spb where mer_id = r->>'mer_id' and tm = r->>'tm'
    on conflict do nothing;
    if not found then
        raise exception '商品[%]不存在或已在门店', r->>'tm';
    end if;
    return ok(null, '下发成功');
end $$;

---------------------------------------------------------------- 调价单

create or replace function tjd_goods(r jsonb) returns jsonb language sql as $$
    select coalesce(jsonb_agg(to_jsonb(s) - 'sj' - 'hyj' || jsonb_build_object('sj', x.sj, 'hyj', x.hyj, 'ysj', x.ysj, 'yhyj', x.yhyj,
        'lbmc', l.lbmc, 'csmc', c.csmc, 'sjorzk', x.sj) order by x.spbm), '[]')
    from bmzx_tjdmx x join bmzx_spb s on s.mer_id = x.mer_id and s.spbm = x.spbm
    left join bmzx_lbb l on l.mer_id = s.mer_id and l.lbbm = s.lbbm left join bmzx_csb c on c.mer_id = s.mer_id and c.csbm = s.csbm
    where x.mer_id = r->>'mer_id' and x.tjdh = r->>'tjdh' and (not coalesce((r->>'isplu')::boolean, false) or s.sxjjfs in ('0', '1')) $$;

create or replace function api_priceadjustment_list(r jsonb) returns jsonb language sql as $$
    select ok(page_json(coalesce(jsonb_agg(to_jsonb(t) || jsonb_build_object('dh', t.tjdh) order by t.ltime desc), '[]'), r))
    from bmzx_tjd t where mer_id = r->>'mer_id' and (r->>'lsdh' is null or cwbm = r->>'lsdh') and (r->>'tjdh' is null or tjdh like '%' || (r->>'tjdh') || '%')
      and (r->>'r_state' is null or r_state = (r->>'r_state')::int) and (r->>'sdate' is null or ltime >= (r->>'sdate')::timestamp)
      and (r->>'edate' is null or ltime < (r->>'edate')::date + 1) $$;

create or replace function api_priceadjustment_bill_commoditys_list(r jsonb) returns jsonb language sql as $$
    select ok(page_json(tjd_goods(r), r)) $$;

-- 调价明细：原价取门店当前价
create or replace function tjd_items(r jsonb) returns void language sql as $$
    insert into bmzx_tjdmx select r->>'mer_id', r->>'tjdh', i->>'spbm', i->>'tm', (i->>'sj')::numeric, (i->>'hyj')::numeric, b.sj, b.hyj
    from jsonb_array_elements(coalesce(r->'items', '[]')) i join bmzx_tjd t on t.mer_id = r->>'mer_id' and t.tjdh = r->>'tjdh'
    left join bmzx_lsdspb b on b.mer_id = t.mer_id and b.cwbm = t.cwbm and b.spbm = i->>'spbm'
    on conflict (mer_id, tjdh, spbm) do update set sj = excluded.sj, hyj = excluded.hyj $$;

create or replace function api_priceadjustment_add(r jsonb) returns jsonb language plpgsql as $$
begin
    r := r || jsonb_build_object('tjdh', 'TJ' || to_char(localtimestamp, 'YYYYMMDDHH24MISSMS'));
    insert into bmzx_tjd (mer_id, tjdh, cwbm, tjtime, lrr, bz, is_sj, is_hyj)
    values (r->>'mer_id', r->>'tjdh', coalesce(r->>'cwbm', r->>'lsdh'), r->>'tjtime', r->>'syyh', r->>'bz', r->>'is_sj', r->>'is_hyj');
    perform tjd_items(r);
    return ok(r->'tjdh');
end $$;

create or replace function api_priceadjustment_billcommodityadd(r jsonb) returns jsonb language sql as $$
    select tjd_items(r);
    select ok() $$;

create or replace function api_priceadjustment_billcommodityupdate(r jsonb) returns jsonb language sql as $$
    update bmzx_tjd set tjtime = coalesce(r->>'tjtime', tjtime) where mer_id = r->>'mer_id' and tjdh = r->>'tjdh' and r_state = 0;
    select tjd_items(r);
    select ok() $$;

create or replace function api_priceadjustment_billcommoditydelete(r jsonb) returns jsonb language sql as $$
    delete from bmzx_tjdmx where mer_id = r->>'mer_id' and tjdh = r->>'tjdh' and spbm in (select jsonb_array_elements_text(r->'spbm'));
    select ok() $$;

-- 审核、执行（新价格写入门店商品，经更新日志到收银端）、作废；tjdh 以 | 分隔
create or replace function tjd_state(r jsonb, from_state int, to_state int) returns jsonb language plpgsql as $$
declare
    t bmzx_tjd;
begin
    for t in select * from bmzx_tjd where mer_id = r->>'mer_id' and tjdh = any(string_to_array(r->>'tjdh', '|')) loop
        if t.r_state <> from_state and not (to_state = 3 and t.r_state < 2) then
            raise exception '调价单[%]状态不符', t.tjdh;
        end if;
        if to_state = 2 then
            update bmzx_lsdspb b set sj = case when t.is_sj = '0' then b.sj else x.sj end, hyj = case when t.is_hyj = '0' then b.hyj else x.hyj end
            from bmzx_tjdmx x where x.mer_id = t.mer_id and x.tjdh = t.tjdh and b.mer_id = t.mer_id and b.cwbm = t.cwbm and b.spbm = x.spbm;
        end if;
        update bmzx_tjd set r_state = to_state,
            hdr = case when to_state = 1 then r->>'syyh' else hdr end, hdtime = case when to_state = 1 then localtimestamp(0) else hdtime end,
            zxr = case when to_state = 2 then r->>'syyh' else zxr end, zxtime = case when to_state = 2 then localtimestamp(0) else zxtime end
        where mer_id = t.mer_id and tjdh = t.tjdh;
    end loop;
    return ok(null, '操作成功');
end $$;

create or replace function api_priceadjustment_audit(r jsonb) returns jsonb language sql as 'select tjd_state(r, 0, 1)';
create or replace function api_priceadjustment_atakeeffect(r jsonb) returns jsonb language sql as 'select tjd_state(r, 1, 2)';
create or replace function api_priceadjustment_cancel(r jsonb) returns jsonb language sql as 'select tjd_state(r, 0, 3)';

-- 直接调价：建单并立即执行
create or replace function api_priceadjustment_directadd(r jsonb) returns jsonb language plpgsql as $$
declare
    tjdh jsonb := api_priceadjustment_add(r)->'data';
begin
    perform tjd_state(r || jsonb_build_object('tjdh', tjdh), 0, 1);
    return tjd_state(r || jsonb_build_object('tjdh', tjdh), 1, 2);
end $$;

---------------------------------------------------------------- 价签

-- 门店商品（LabelGoods）
create or replace function label_goods(r jsonb) returns jsonb language sql as $$
    select coalesce(jsonb_agg(to_jsonb(s) - 'sj' - 'hyj' - 'kl' || to_jsonb(b) - 'cwbm' || jsonb_build_object('lbmc', l.lbmc, 'csmc', c.csmc)
        order by s.spbm), '[]')
    from bmzx_spb s join bmzx_lsdspb b on b.mer_id = s.mer_id and b.spbm = s.spbm and b.cwbm = coalesce(r->>'cwbm', r->>'lsdh')
    left join bmzx_lbb l on l.mer_id = s.mer_id and l.lbbm = s.lbbm left join bmzx_csb c on c.mer_id = s.mer_id and c.csbm = s.csbm
    where s.mer_id = r->>'mer_id' and (r->>'csbm' is null or s.csbm = r->>'csbm') and (r->>'lbbm' is null or s.lbbm like (r->>'lbbm') || '%')
      and (r->>'unite_code' is null or r->>'unite_code' in (s.spbm, s.tm) or s.spmc like '%' || (r->>'unite_code') || '%') $$;

-- limit 为每页条数，offset 为起始行
create or replace function api_store_commodity_list(r jsonb) returns jsonb language sql as $$
    select ok(page_json(label_goods(r), r || jsonb_build_object('currentpage', coalesce((r->>'offset')::int / 15 + 1, 1), 'pagesize', 15))) $$;

-- 促销商品：单品特价等计划的商品
create or replace function plan_goods(r jsonb) returns jsonb language sql as $$
    select coalesce(jsonb_agg(to_jsonb(s) || jsonb_build_object('dh', p.plan_id, 'plan_id', p.plan_id, 'plan_name', p.plan_name, 'sjorzk', x.sjorzk,
        'plan_date_start', p.plan_date_start, 'plan_date_end', p.plan_date_end, 'plan_time_start', p.plan_time_start, 'plan_time_end', p.plan_time_end)
        order by p.plan_id, x.xh), '[]')
    from qtsy_plan p join qtsy_plan_mx x on x.mer_id = p.mer_id and x.plan_id = p.plan_id join bmzx_spb s on s.mer_id = x.mer_id and s.spbm = x.spbm
    where p.mer_id = r->>'mer_id' and (r->>'plan_id' is null or p.plan_id = r->>'plan_id')
      and (r->'plan_lx' is null or p.plan_lx in (select jsonb_array_elements_text(r->'plan_lx')))
      and (r->>'lsdh' is null or instr(p.cjdd, '%') > 0 or instr(p.cjdd, r->>'lsdh') > 0)
      and (r->>'edate' is null or p.plan_date_start <= r->>'edate') and (r->>'sdate' is null or p.plan_date_end >= r->>'sdate') $$;

create or replace function api_promotionactivity_timeinterval_goods(r jsonb) returns jsonb language sql as 'select ok(page_json(plan_goods(r), r))';
create or replace function api_plan_bill_commoditys_list(r jsonb) returns jsonb language sql as 'select ok(page_json(plan_goods(r), r))';

create or replace function api_promotionactivity_bill_query_association_goods(r jsonb) returns jsonb language sql as $$
    select ok(page_json(coalesce(jsonb_agg(jsonb_build_object('dh', plan_id, 'plan_id', plan_id, 'items', plan_goods(r || jsonb_build_object('plan_id', plan_id)))), '[]'), r))
    from qtsy_plan where mer_id = r->>'mer_id' and (r->>'plan_id' is null or plan_id like '%' || (r->>'plan_id') || '%') $$;

create or replace function api_print_printtemplatelist(r jsonb) returns jsonb language sql as $$
    select ok(coalesce(jsonb_agg(jsonb_build_object('id', id, 'tempName', temp_name, 'content', content, 'bjqtype', bjqtype, 'printtype', printtype,
        'isDefault', is_default, 'lsdh', lsdh) order by id), '[]'))
    from qtsy_print_template where mer_id = r->>'mer_id' and bjqtype = coalesce(r->>'billtype', bjqtype) $$;

create or replace function api_print_setdefaulttagprinttemplate(r jsonb) returns jsonb language sql as $$
    update qtsy_print_template set is_default = (id = r->>'id') where mer_id = r->>'mer_id';
    select ok(null, '设置成功') $$;

---------------------------------------------------------------- 次卡

create or replace function api_secondarycard_items_class(r jsonb) returns jsonb language sql as $$
    select ok(coalesce(jsonb_agg(jsonb_build_object('claCode', cla_code, 'claName', cla_name) order by cla_code), '[]'))
    from (select distinct cla_code, cla_name from secondary_card_item where mer_id = r->>'mer_id') c $$;

create or replace function api_secondarycard_setmeal_class(r jsonb) returns jsonb language sql as $$
    select ok(coalesce(jsonb_agg(jsonb_build_object('claCode', cla_code, 'claName', cla_name) order by cla_code), '[]'))
    from (select distinct cla_code, cla_name from secondary_card_package where mer_id = r->>'mer_id') c $$;

create or replace function api_secondarycard_items_list(r jsonb) returns jsonb language sql as $$
    select ok(page_json(coalesce(jsonb_agg(to_jsonb(i) order by item_code), '[]'), r)) from secondary_card_item i
    where mer_id = r->>'mer_id' and (r->>'clacode' is null or cla_code = r->>'clacode') and (r->>'itemcode' is null or item_code = r->>'itemcode')
      and (r->>'itemtype' is null or item_type = (r->>'itemtype')::int) $$;

-- 套餐的项目带上项目的名称、类型、价格与赠送次数
create or replace function api_secondarycard_setmeal_list(r jsonb) returns jsonb language sql as $$
    select ok(page_json(coalesce(jsonb_agg(to_jsonb(p) - 'items' || jsonb_build_object('items',
        (select jsonb_agg(x || jsonb_build_object('itemName', i.item_name, 'itemType', i.item_type, 'offMarketPrice', i.off_market_price,
            'giftQuantity', i.gift_quantity)) from jsonb_array_elements(as_json(p.items)) x
         left join secondary_card_item i on i.mer_id = p.mer_id and i.item_code = x->>'itemCode')) order by card_no), '[]'), r))
    from secondary_card_package p
    where mer_id = r->>'mer_id' and (r->>'clacode' is null or cla_code = r->>'clacode') and (r->>'packageno' is null or card_no = r->>'packageno') $$;

-- 购买次卡：单项目或套餐（每个项目一张卡），付款已由收银端收取
create or replace function api_secondarycard_buy(r jsonb) returns jsonb language plpgsql as $$
declare
    m mumber_user := find_member(r);
    p secondary_card_package;
begin
    select * into p from secondary_card_package where mer_id = m.mer_id and card_no = r->>'packageno';
    insert into customer_secondary_card (mer_id, s_card_no, hykh, id_key, item_code, item_name, item_type, cla_name, package_no, count, ssje, edate, lsdh, syjh, syyh, yyy)
    select m.mer_id, coalesce(r->>'id_key', '') || '-' || i.item_code, m.hykh, r->>'id_key', i.item_code, i.item_name, i.item_type, i.cla_name, p.card_no,
           coalesce((x->>'quantity')::numeric, i.quantity) + i.gift_quantity, (r->>'sj')::numeric,
           to_char(localtimestamp + coalesce(p.expiration_days, 365) * interval '1 day', 'YYYY-MM-DD'), r->>'lsdh', r->>'syjh', r->>'syyh', r->>'yyy'
    from secondary_card_item i left join jsonb_array_elements(as_json(p.items)) x on x->>'itemCode' = i.item_code
    where i.mer_id = m.mer_id and (i.item_code = r->>'itemcode' or x is not null);
    if not found then
        raise exception '次卡项目或套餐不存在';
    end if;
    insert into secondary_card_oper (mer_id, hykh, id_key, s_card_no, card_name, item_code, item_name, count, use_count, ssje, lsdh, syjh, syyh)
    select mer_id, hykh, id_key, s_card_no, coalesce(p.card_name, item_name), item_code, item_name, count, 0, ssje, lsdh, syjh, syyh
    from customer_secondary_card where mer_id = m.mer_id and id_key = r->>'id_key';
    return ok(null, '购买成功');
end $$;

create or replace function user_cards(r jsonb) returns setof customer_secondary_card language sql as $$
    select c.* from customer_secondary_card c where c.mer_id = r->>'mer_id' and c.hykh = (find_member(r)).hykh
      and (r->>'qrcode' is null or c.s_card_no = r->>'qrcode') and (r->>'itemtype' is null or c.item_type = (r->>'itemtype')::int)
      and (r->>'sdate' is null or c.dtime >= (r->>'sdate')::timestamp) and (r->>'edate' is null or c.dtime < (r->>'edate')::date + 1) $$;

create or replace function api_secondarycard_customer_items(r jsonb) returns jsonb language sql as $$
    select ok(page_json(coalesce(jsonb_agg(to_jsonb(c) || jsonb_build_object('useCount', use_count, 'surplusCount', count - use_count,
        'average_price', round(ssje / nullif(count, 0), 2)) order by dtime desc), '[]'), r)) from user_cards(r) c $$;

create or replace function api_secondarycard_customer_setmeal(r jsonb) returns jsonb language sql as $$
    select ok(page_json(coalesce(jsonb_agg(jsonb_build_object('packageNo', package_no, 'id_key', id_key)), '[]'), r))
    from (select distinct package_no, id_key from user_cards(r) where package_no is not null) c $$;

create or replace function api_secondarycard_customer_oper_details(r jsonb) returns jsonb language sql as $$
    select ok(page_json(coalesce(jsonb_agg(to_jsonb(o) || jsonb_build_object('cardNo', s_card_no, 'useGiftCount', 0) order by change_id desc), '[]'), r))
    from secondary_card_oper o where mer_id = r->>'mer_id' and hykh = (find_member(r)).hykh $$;

-- 核销次卡
create or replace function api_secondarycard_customer_use(r jsonb) returns jsonb language plpgsql as $$
declare
    u jsonb;
    c customer_secondary_card;
    res jsonb := '[]';
begin
    for u in select * from jsonb_array_elements(r->'usesecondarycards') loop
        update customer_secondary_card set use_count = use_count + (u->>'itemCount')::numeric
        where mer_id = r->>'mer_id' and s_card_no = u->>'sCardNo' and count - use_count >= (u->>'itemCount')::numeric and edate >= to_char(localtimestamp, 'YYYY-MM-DD')
        returning * into c;
        if not found then
            raise exception '次卡[%]剩余次数不足或已过期', u->>'sCardNo';
        end if;
        insert into secondary_card_oper (mer_id, hykh, id_key, s_card_no, card_name, item_code, item_name, count, use_count, ssje, lsdh, syjh, syyh)
        values (c.mer_id, c.hykh, r->>'id_key', c.s_card_no, c.item_name, c.item_code, c.item_name, 0, (u->>'itemCount')::numeric, 0, r->>'lsdh', r->>'syjh', r->>'syyh');
        res := res || jsonb_build_object('sCardNo', c.s_card_no, 'itemNo', c.item_code, 'itemName', c.item_name,
            'curUseCount', (u->>'itemCount')::numeric, 'itemRemainTime', c.count - c.use_count, 'itemGiveRemainTime', 0);
    end loop;
    return ok(res);
end $$;

---------------------------------------------------------------- 寄存

-- 寄存：一张寄存单（sav_key）的商品
create or replace function api_storagearticles_customer_goodsinstock(r jsonb) returns jsonb language sql as $$
    insert into storage_article (mer_id, sav_key, xh, id_key, hykh, spbm, tm, spmc, ggxh, jldw, sl, lsdh, syjh)
    select r->>'mer_id', r->>'sav_key', n, r->>'id_key', (find_member(r)).hykh, i->>'spbm', i->>'tm', i->>'spmc', i->>'ggxh', i->>'jldw', (i->>'sl')::numeric,
           r->>'lsdh', r->>'syjh'
    from jsonb_array_elements(r->'items') with ordinality x(i, n);
    select ok(r->'sav_key', '寄存成功') $$;

create or replace function api_storagearticles_customer_takegoods(r jsonb) returns jsonb language plpgsql as $$
declare
    i jsonb;
begin
    for i in select * from jsonb_array_elements(r->'items') loop
        update storage_article set take_sl = take_sl + (i->>'sl')::numeric
        where mer_id = r->>'mer_id' and sav_key = i->>'sav_key' and xh = (i->>'sav_xh')::int and sl - take_sl >= (i->>'sl')::numeric;
        if not found then
            raise exception '寄存商品[%]剩余数量不足', i->>'spbm';
        end if;
        insert into storage_take (mer_id, mov_key, sav_key, sav_xh, hykh, spbm, sl, lsdh, syjh)
        values (r->>'mer_id', r->>'mov_key', i->>'sav_key', (i->>'sav_xh')::int, r->>'hykh', i->>'spbm', (i->>'sl')::numeric, r->>'lsdh', r->>'syjh');
    end loop;
    return ok(r->'mov_key', '取货成功');
end $$;

-- 某张销售单可寄存的商品：sl 为购买数，inStockSL 为已寄存数
create or replace function api_storagearticles_customer_getgoodslistbyorder(r jsonb) returns jsonb language sql as $$
    select ok(coalesce(jsonb_agg(jsonb_build_object('xh', g.xh, 'id_key', g.id_key, 'spbm', g.spbm, 'tm', g.tm, 'spmc', coalesce(g.spmc, s.spmc),
        'ggxh', coalesce(g.ggxh, s.ggxh), 'jldw', coalesce(g.jldw, s.jldw), 'sl', g.sl, 'inStockSL',
        (select coalesce(sum(a.sl), 0) from storage_article a where a.mer_id = g.mer_id and a.id_key = g.id_key and a.spbm = g.spbm))
        order by g.xh), '[]'))
    from qtsy_xsmx g left join bmzx_spb s on s.mer_id = g.mer_id and s.spbm = g.spbm
    where g.mer_id = r->>'mer_id' and g.id_key = r->>'id_key' $$;

-- type 1：寄存单的商品（inStockSL 为已取数）；type 2：某寄存商品的取货记录
create or replace function api_storagearticles_customer_gettakelistbykey(r jsonb) returns jsonb language sql as $$
    select ok(case when r->>'type' = '2' then
        (select coalesce(jsonb_agg(jsonb_build_object('mov_key', t.mov_key, 'dtime', t.dtime, 'spmc', a.spmc, 'sl', t.sl, 'inStockSL', a.sl - a.take_sl)
            order by t.dtime), '[]')
         from storage_take t join storage_article a on a.mer_id = t.mer_id and a.sav_key = t.sav_key and a.xh = t.sav_xh
         where t.mer_id = r->>'mer_id' and t.sav_key = r->>'sav_key' and t.sav_xh = (r->>'xh')::int)
    else
        (select coalesce(jsonb_agg(to_jsonb(a) || jsonb_build_object('inStockSL', take_sl) order by xh), '[]')
         from storage_article a where mer_id = r->>'mer_id' and sav_key = r->>'sav_key')
    end) $$;

create or replace function api_storagearticles_customer_gettakegoodslist(r jsonb) returns jsonb language sql as $$
    select ok(coalesce(jsonb_agg(jsonb_build_object('sav_key', sav_key) order by sav_key), '[]'))
    from (select distinct sav_key from storage_article where mer_id = r->>'mer_id' and hykh = (find_member(r)).hykh and sl > take_sl) a $$;

create or replace function api_storagearticles_customer_gettakegoodsdetail(r jsonb) returns jsonb language sql as $$
    select ok(page_json(coalesce(jsonb_agg(to_jsonb(a) || jsonb_build_object('inStockSL', sl - take_sl) order by dtime desc, xh), '[]'), r))
    from storage_article a where mer_id = r->>'mer_id' and hykh = (find_member(r)).hykh
      and (r->>'name' is null or spmc like '%' || (r->>'name') || '%') and (r->>'sav_key' is null or sav_key = r->>'sav_key')
      and (r->>'id_key' is null or id_key = r->>'id_key') and (r->>'starttime' is null or dtime >= (r->>'starttime')::timestamp)
      and (r->>'endtime' is null or dtime <= (r->>'endtime')::timestamp) $$;

---------------------------------------------------------------- 费用与售卡

create or replace function api_getcostlist(r jsonb) returns jsonb language sql as $$
    select ok(coalesce(jsonb_agg(upper_keys(to_jsonb(e)) order by sortid, expense_id), '[]')) from qtsy_expense e where mer_id = r->>'mer_id' and state = '1' $$;

-- 费用单：ExpenseMX 每项一行，付款为 ExpenseFKFS
create or replace function api_savecostdetail(r jsonb) returns jsonb language plpgsql as $$
declare
    e jsonb := lower_keys(r->'expense');
    k text := 'FY' || to_char(localtimestamp, 'YYYYMMDDHH24MISSUS');
begin
    insert into qtsy_expense_order (mer_id, id_key, xh, expense_id, expense_name, sj, je, lsdh, syjh, syyh, syymc, bc, ajcardno, transid, referrer, pay_list)
    select x->>'MER_ID', k, n, x->>'EXPENSE_ID', x->>'EXPENSE_NAME', (x->>'SJ')::numeric, (x->>'JE')::numeric, x->>'LSDH', x->>'SYJH', x->>'SYYH',
           x->>'SYYMC', x->>'BC', x->>'AJCARDNO', x->>'TRANSID', x->>'inviter', e->>'expensefkfs'
    from jsonb_array_elements(coalesce(e->'expensemx', '[]')) with ordinality a(x, n);
    if not found then
        raise exception '费用明细为空';
    end if;
    return ok(jsonb_build_object('id_key', k));
end $$;

-- 储值卡（AngerMidInfoEntity），dtEndDate 为有效期结束
create or replace function value_card_json(c value_card) returns jsonb language sql as $$
    select jsonb_build_object('strCardNo', c.card_no, 'strCardMid', c.card_no, 'decFaceValue', c.face_value, 'decDeposit', c.amount,
        'strStatus', c.state, 'strType', '储值卡', 'dtStartDate', c.sell_dtime, 'dtEndDate', c.end_date) $$;

create or replace function find_value_card(r jsonb, code text) returns value_card language plpgsql as $$
declare
    c value_card;
begin
    select * into c from value_card where mer_id = r->>'mer_id' and card_no = code;
    if not found then
        raise exception '储值卡[%]不存在', code;
    end if;
    return c;
end $$;

-- 储值卡查询（MemberEntity）：状态 0 制卡（未售）、1 发卡（已售）、4 作废（余额已转入会员）；crad_dqye 为卡余额
create or replace function api_customer_card(r jsonb) returns jsonb language sql as $$
    select ok(jsonb_build_object('hykh', c.card_no, 'xm', m.xm, 'dqje', c.amount, 'crad_dqye', c.amount, 'dqbjye', c.amount, 'dqzsye', 0,
        'status', case c.state when '0' then 0 when '1' then 1 else 4 end, 'sydtime', c.sell_dtime, 'yxdtime', c.end_date))
    from find_value_card(r, r->>'unitivecode') c left join mumber_user m on m.mer_id = c.mer_id and m.hykh = c.hykh $$;

-- 储值卡付款、退款、撤销的结果（CardPayResultModel、CardRefundResultModel、CardRevokeResultModel）
create or replace function value_card_change_json(g value_card_change) returns jsonb language sql as $$
    select jsonb_build_object('hykh', g.card_no, 'billno', g.reqseq, 'dqje', g.now_amount, 'bczfje', g.use_amount, 'bctkje', -g.use_amount,
        'revoke_amount', -g.use_amount) $$;

-- 储值卡记一笔：je 为卡余额的减少（退回为负），同一交易号 reqseq 只记一次。付款须卡已售出、未过期、余额足够；
-- 退回（billno 为原付款的交易号）累计不超过原付款
create or replace function value_card_use(r jsonb, code text, je numeric, bz text, billno text default null) returns jsonb language plpgsql as $$
declare
    c value_card;
    g value_card_change;
begin
    select * into g from value_card_change x where x.mer_id = r->>'mer_id' and x.reqseq = r->>'reqseq';
    if found then
        return ok(value_card_change_json(g));
    end if;
    select * into c from value_card x where x.mer_id = r->>'mer_id' and x.card_no = code for update;
    if not found then
        raise exception '储值卡[%]不存在', code;
    end if;
    if billno is null then
        if c.state <> '1' then
            raise exception '储值卡[%]未售出或已停用，不能付款', c.card_no;
        end if;
        if c.end_date < localtimestamp then
            raise exception '储值卡[%]已过期', c.card_no;
        end if;
        if je <= 0 then
            raise exception '付款金额须大于 0';
        end if;
        if c.amount < je then
            raise exception '储值卡余额不足，当前余额: %', c.amount;
        end if;
    elsif -je <= 0 or -je > (select sum(use_amount) from value_card_change x where x.mer_id = c.mer_id and value_card_use.billno in (x.reqseq, x.billno)) then
        raise exception '退款金额超出原付款可退金额';
    end if;
    update value_card set amount = amount - je where mer_id = c.mer_id and card_no = c.card_no;
    insert into value_card_change (mer_id, card_no, id_key, lsdh, syjh, oper_user, orig_amount, now_amount, use_amount, bz, reqseq, billno)
    values (c.mer_id, c.card_no, r->>'id_key', r->>'lsdh', r->>'syjh', r->>'syyh', c.amount, c.amount - je, je, bz, r->>'reqseq', billno)
    returning * into g;
    return ok(value_card_change_json(g));
end $$;

create or replace function api_customer_card_pay(r jsonb) returns jsonb language sql as $$
    select value_card_use(r, r->>'unitivecode', (r->>'je')::numeric, '付款') $$;

-- 原付款：billno 为其交易号
create or replace function value_card_paid(r jsonb) returns value_card_change language plpgsql as $$
declare
    p value_card_change;
begin
    select * into p from value_card_change where mer_id = r->>'mer_id' and reqseq = r->>'billno' and bz = '付款';
    if not found then
        raise exception '未找到原付款交易: %', r->>'billno';
    end if;
    return p;
end $$;

create or replace function api_customer_card_refund(r jsonb) returns jsonb language sql as $$
    select value_card_use(r, p.card_no, -(r->>'tkje')::numeric, '退款', p.reqseq) from value_card_paid(r) p $$;

-- 撤销：退回原付款未退的金额
create or replace function api_customer_card_pay_revoke(r jsonb) returns jsonb language sql as $$
    select value_card_use(r, p.card_no, -(select sum(use_amount) from value_card_change x where x.mer_id = p.mer_id and p.reqseq in (x.reqseq, x.billno)),
        '撤销', p.reqseq)
    from value_card_paid(r) p $$;

create or replace function api_physicalcard_sellcards_card_query(r jsonb) returns jsonb language sql as $$
    select ok(value_card_json(find_value_card(r, r->>'unitivecode'))) $$;

create or replace function api_valuecard_info(r jsonb) returns jsonb language sql as $$
    select ok(jsonb_build_object('hykh', c.card_no, 'status', c.state, 'dqye', c.amount, 'dqje', c.amount, 'amount', c.face_value, 'yxdtime', c.end_date))
    from find_value_card(r, r->>'unitivecode') c $$;

-- 售卡：未售的卡记入售卡金额，并生成费用单（expense_id）
create or replace function sell_cards(r jsonb) returns jsonb language plpgsql as $$
declare
    c value_card;
    cd jsonb;
    res jsonb := '[]';
begin
    for cd in select * from jsonb_array_elements(r->'cardlist') loop
        c := find_value_card(r, cd->>'cardNo');
        if c.state <> '0' then
            raise exception '储值卡[%]已售出', c.card_no;
        end if;
        update value_card set state = '1', amount = (cd->>'amount')::numeric, lsdh = r->>'lsdh', sell_dtime = localtimestamp(0)
        where mer_id = c.mer_id and card_no = c.card_no;
        insert into value_card_change (mer_id, card_no, id_key, lsdh, syjh, oper_user, orig_amount, now_amount, use_amount, bz)
        values (c.mer_id, c.card_no, r->>'id_key', r->>'lsdh', r->>'syjh', r->>'syyh', c.amount, (cd->>'amount')::numeric, 0, '售卡');
        res := res || jsonb_build_object('cardNo', c.card_no, 'amountOriginal', c.amount, 'amountNow', (cd->>'amount')::numeric);
    end loop;
    insert into qtsy_expense_order (mer_id, id_key, expense_id, expense_name, sj, je, lsdh, syjh, syyh, bc, referrer, card_details, pay_list)
    select r->>'mer_id', r->>'id_key', e.expense_id, coalesce(e.expense_name, '售卡'), s, s, r->>'lsdh', r->>'syjh', r->>'syyh', r->>'bc', r->>'yyy',
           r->>'cardlist', r->>'paylist'
    from (select sum((x->>'amount')::numeric) s from jsonb_array_elements(r->'cardlist') x) a
    left join qtsy_expense e on e.mer_id = r->>'mer_id' and e.expense_id = r->>'expense_id';
    return ok(res);
end $$;

create or replace function api_valuecard_sellingcards(r jsonb) returns jsonb language sql as 'select sell_cards(r)';

-- 活动售卡：售出卡，并按活动（plan_id、plan_xh）赠券（gift_coupons 每种 sl 张）
create or replace function api_valuecard_sceneactivity_recharge(r jsonb) returns jsonb language plpgsql as $$
begin
    perform sell_cards(r);
    return ok(jsonb_build_object('couponList', (select coalesce(jsonb_agg(c), '[]') from scene_activity a, jsonb_array_elements(a.gift_coupons) g,
        jsonb_array_elements(give_tickets(r, g->>'ljlx_id', (g->>'sl')::int, null)) c
        where a.mer_id = r->>'mer_id' and a.plan_id = r->>'plan_id' and a.plan_xh = r->>'plan_xh')));
end $$;

create or replace function api_sceneactivity_valuecard_rechargeactivity_list(r jsonb) returns jsonb language sql as $$
    select ok(coalesce(jsonb_agg(activity_json(a) order by plan_id, plan_xh), '[]')) from scene_activity a
    where mer_id = r->>'mer_id' and lx = 'valuecard' and (r->>'plan_id' is null or plan_id = r->>'plan_id') $$;

-- 旧的售卡接口：ObjectData.lstCard
create or replace function api_physicalcard_sellcards(r jsonb) returns jsonb language sql as $$
    select sell_cards(r || jsonb_build_object('id_key', r->'objectdata'->>'strGuid', 'cardlist', (select jsonb_agg(jsonb_build_object('cardNo',
        c->>'strCardNo', 'amount', c->>'decAmount')) from jsonb_array_elements(r->'objectdata'->'lstCard') c)));
    select ok(value_card_json(find_value_card(r, r->'objectdata'->'lstCard'->0->>'strCardNo'))) $$;

create or replace function api_physicalcard_sellcards_status(r jsonb) returns jsonb language sql as $$
    select ok(value_card_json(c)) from value_card c join value_card_change g on g.mer_id = c.mer_id and g.card_no = c.card_no
    where c.mer_id = r->>'mer_id' and g.id_key = r->'objectdata'->>'strGuid' limit 1 $$;

create or replace function api_valuecard_change_detail(r jsonb) returns jsonb language sql as $$
    select ok(page_json(coalesce(jsonb_agg(to_jsonb(g) || jsonb_build_object('cardNo', card_no, 'idKey', id_key, 'sm_desc', bz) order by change_id desc), '[]'), r))
    from value_card_change g where mer_id = r->>'mer_id' and card_no = r->>'cardno' $$;

create or replace function api_expense_order_details(r jsonb) returns jsonb language sql as $$
    select ok((select to_jsonb(o) - 'card_details' - 'pay_list' || jsonb_build_object('idKey', id_key, 'zb_xh', xh,
        'cardDetails', as_json(card_details), 'payList', as_json(pay_list))
        from qtsy_expense_order o where mer_id = r->>'mer_id' and id_key = r->>'id_key' order by xh limit 1)) $$;

---------------------------------------------------------------- 券、折扣码

-- 券（PaperCoupon、CanTicketList、TicketShareEntity、ResultCoupon 的券）：券号 id、面额 flje、券类型、有效期 ksrq～jsrq
create or replace function ticket_json(t ticket) returns jsonb language sql as $$
    select to_jsonb(t) - 'mer_id' || jsonb_build_object('ljlx_name', y.ljlx_name, 'ljlx_bz', y.ljlx_bz, 'ljlx_mz', y.ljlx_mz, 'lj_syje', y.lj_syje)
    from ticket_type y where y.mer_id = t.mer_id and y.ljlx_id = t.ljlx_id $$;

-- 可用的券：未用、在有效期内
create or replace function find_ticket(mer_id text, id text) returns ticket language plpgsql as $$
declare
    t ticket;
begin
    select * into t from ticket x where x.mer_id = find_ticket.mer_id and x.id = find_ticket.id;
    if not found then
        raise exception '券[%]不存在', id;
    end if;
    if t.state <> '0' then
        raise exception '券[%]已使用或已作废', id;
    end if;
    if to_char(localtimestamp, 'YYYY-MM-DD') not between t.ksrq and t.jsrq then
        raise exception '券[%]不在有效期内', id;
    end if;
    return t;
end $$;

-- 发券：某券类型 n 张给会员 hykh（可为空，即纸质券），赠券的单据为 id_key
create or replace function give_tickets(r jsonb, ljlx_id text, n int, hykh text) returns jsonb language sql as $$
    with t as (insert into ticket (mer_id, ljlx_id, hykh, flje, ksrq, jsrq, give_id_key, lsdh)
               select y.mer_id, y.ljlx_id, hykh, y.ljlx_mz, y.plan_date_acceptstart, y.plan_date_acceptend, r->>'id_key', r->>'lsdh'
               from ticket_type y, generate_series(1, n) where y.mer_id = r->>'mer_id' and y.ljlx_id = give_tickets.ljlx_id returning *)
    select coalesce(jsonb_agg(ticket_json(t) order by id), '[]') from t $$;

-- 退回已核销的券（退货、撤销）：券恢复未用，返回其原核销金额
create or replace function refund_tickets(mer_id text, ids jsonb) returns jsonb language plpgsql as $$
declare
    t ticket;
    res jsonb := '[]';
begin
    for t in select * from ticket x where x.mer_id = refund_tickets.mer_id and x.state = '1' and x.id in (select jsonb_array_elements_text(ids)) loop
        update ticket set state = '0', use_id_key = null, syje = null where ticket.mer_id = t.mer_id and ticket.id = t.id;
        res := res || jsonb_build_object('id', t.id, 'useAmount', t.syje, 'ljlx_mz', t.flje);
    end loop;
    if res = '[]' then
        raise exception '未找到已核销的券: %', ids;
    end if;
    return res;
end $$;

-- 券类型（自定义充值所赠的券）：ljlx_lx 以逗号分隔，ljlx_name 为名称或编码，expiredfiltration 时不列已过期的
create or replace function api_ticket_type_list(r jsonb) returns jsonb language sql as $$
    select ok(page_json(coalesce(jsonb_agg(to_jsonb(y) - 'mer_id' - 'give_je' order by ljlx_id), '[]'), r)) from ticket_type y
    where mer_id = r->>'mer_id' and r_state = coalesce(r->>'r_state', r_state)
      and (r->>'ljlx_lx' is null or ljlx_lx = any(string_to_array(r->>'ljlx_lx', ',')))
      and (coalesce(r->>'ljlx_name', '') = '' or ljlx_id = r->>'ljlx_name' or ljlx_name like '%' || (r->>'ljlx_name') || '%')
      and (not coalesce((r->>'expiredfiltration')::boolean, false) or plan_date_acceptend >= to_char(localtimestamp, 'YYYY-MM-DD')) $$;

-- 纸质券可付的金额：券面额与待付金额 ticket_info.ksyje 取小；订单商品金额须满券的使用门槛
create or replace function api_calculateticketuseamount(r jsonb) returns jsonb language plpgsql as $$
declare
    i jsonb := r->'ticket_info';
    t ticket := find_ticket(r->'sy_info'->>'mer_id', i->>'use');
    y ticket_type;
begin
    if coalesce(i->'used', '[]') ? t.id then
        raise exception '券[%]已在本单使用', t.id;
    end if;
    select * into y from ticket_type where mer_id = t.mer_id and ljlx_id = t.ljlx_id;
    if (select coalesce(sum((g->>'ssje')::numeric), 0) from jsonb_array_elements(r->'order_info'->'goods_mx') g) < y.lj_syje then
        raise exception '订单金额未满%元，不能使用此券', y.lj_syje;
    end if;
    return ok(jsonb_build_array(ticket_json(t) || jsonb_build_object('ksyje', least(t.flje, (i->>'ksyje')::numeric))));
end $$;

-- 核销纸质券：commit_info 的券号 id、销售单 id_key、核销金额 syje
create or replace function api_ticketuse(r jsonb) returns jsonb language plpgsql as $$
declare
    c jsonb := r->'commit_info';
    t ticket := find_ticket(r->'sy_info'->>'mer_id', c->>'id');
begin
    update ticket set state = '1', use_id_key = c->>'id_key', syje = (c->>'syje')::numeric where mer_id = t.mer_id and id = t.id;
    return ok(to_jsonb(t.id), '核销成功');
end $$;

create or replace function api_ticket_refund(r jsonb) returns jsonb language sql as $$
    select ok(jsonb_build_object('ogiOrderTickets', refund_tickets(r->>'mer_id', r->'selected_ticket'), 'newCoupon', '[]'::jsonb)) $$;

create or replace function api_ticket_revoked(r jsonb) returns jsonb language sql as $$
    select refund_tickets(r->>'mer_id', r->'selected_ticket');
    select ok(null, '撤销成功') $$;

-- 旧的退券、撤销接口：code 为券号列表
create or replace function api_salescouponrefund(r jsonb) returns jsonb language sql as $$
    select refund_tickets(r->>'mer_id', r->'code');
    select ok(null, '退券成功') $$;

create or replace function api_salescouponcancel(r jsonb) returns jsonb language sql as 'select api_salescouponrefund(r)';

-- 某单所赠的纸质券
create or replace function api_ticket_list(r jsonb) returns jsonb language sql as $$
    select ok(coalesce(jsonb_agg(ticket_json(t) order by id), '[]')) from ticket t where mer_id = r->>'mer_id' and give_id_key = r->>'id_key' $$;

-- 结算赠券：本单实收满券类型的赠送额 give_je 的各赠一张（会员单赠给会员）；重复请求时返回已赠的券
create or replace function api_settlementgivingticket(r jsonb) returns jsonb language plpgsql as $$
declare
    s jsonb := r->'sy_info' || jsonb_build_object('id_key', r->'order_info'->'zb'->>'id_key');
    y ticket_type;
begin
    if not exists (select 1 from ticket where mer_id = s->>'mer_id' and give_id_key = s->>'id_key') then
        for y in select * from ticket_type where mer_id = s->>'mer_id' and r_state = '0' and give_je <= (r->'order_info'->'zb'->>'ssje')::numeric
                 and plan_date_acceptend >= to_char(localtimestamp, 'YYYY-MM-DD') loop
            perform give_tickets(s, y.ljlx_id, 1, nullif(r->'order_info'->'zb'->>'hykh', ''));
        end loop;
    end if;
    return api_ticket_list(s);
end $$;

-- 会员本单可用的券（未用、有效期内、应收满使用门槛），flowid 为本次取券的交易号
create or replace function api_unitivemumberorderticket(r jsonb) returns jsonb language sql as $$
    select ok(jsonb_build_object('flowid', r->>'reqseq', 'zyhje', 0, 'payticketlist', '[]'::jsonb, 'selected_ticketlist', '[]'::jsonb,
        'selectable_ticketlist', coalesce(jsonb_agg(upper_keys(ticket_json(t)) || jsonb_build_object('BZ', y.ljlx_sy, 'BCYHJE', t.flje, 'DQYHJE', t.flje)
            order by t.id), '[]')))
    from ticket t join ticket_type y on y.mer_id = t.mer_id and y.ljlx_id = t.ljlx_id
    where t.mer_id = r->>'mer_id' and t.hykh = (find_member(r)).hykh and t.state = '0'
      and to_char(localtimestamp, 'YYYY-MM-DD') between t.ksrq and t.jsrq and y.lj_syje <= (r->>'ysje')::numeric $$;

-- 核销会员券：selected_ticket 依次抵付 ssje，ksyje 为每张券抵付的金额
create or replace function api_unitiveverifybatchticketnew(r jsonb) returns jsonb language plpgsql as $$
declare
    hykh text := (find_member(r)).hykh;
    rest numeric := (r->>'ssje')::numeric;
    id text;
    t ticket;
    res jsonb := '[]';
begin
    for id in select jsonb_array_elements_text(r->'selected_ticket') loop
        t := find_ticket(r->>'mer_id', id);
        if t.hykh is distinct from hykh then
            raise exception '券[%]不是此会员的券', id;
        end if;
        update ticket set state = '1', use_id_key = r->>'id_key', syje = least(t.flje, rest) where mer_id = t.mer_id and ticket.id = t.id;
        res := res || (ticket_json(t) || jsonb_build_object('ksyje', least(t.flje, rest)));
        rest := greatest(rest - t.flje, 0);
    end loop;
    return ok(jsonb_build_object('useCouponlist', res));
end $$;

create or replace function api_unitiverevoketicket(r jsonb) returns jsonb language sql as $$
    select refund_tickets(r->>'mer_id', r->'selected_ticket');
    select ok(null, '撤销成功') $$;

create or replace function api_unitiverefundticket(r jsonb) returns jsonb language sql as $$
    select ok(jsonb_build_object('ogiOrderTickets', refund_tickets(r->>'mer_id', r->'selected_ticket'))) $$;

-- 折扣码：未用的码对应的商品及其新单价 NEWSJ 或新总价 NEWJE
create or replace function api_discountcode_query(r jsonb) returns jsonb language plpgsql as $$
declare
    c discount_code;
begin
    select * into c from discount_code where mer_id = r->>'mer_id' and dzm = r->>'data';
    if not found then
        raise exception '折扣码[%]不存在', r->>'data';
    end if;
    if c.state <> '0' then
        raise exception '折扣码[%]已使用', c.dzm;
    end if;
    return ok(jsonb_build_object('DZM', c.dzm, 'SPBM', c.spbm, 'NEWSJ', c.newsj, 'NEWJE', c.newje, 'sl', c.sl));
end $$;

create or replace function api_discountcode_use(r jsonb) returns jsonb language sql as $$
    update discount_code set state = '1', id_key = r->>'id_key' where mer_id = r->>'mer_id' and dzm in (select jsonb_array_elements_text(r->'zkms'));
    select ok(null, '使用成功') $$;

-- 门店的支付配置（AliFaceMerchant）：支付宝的商户号、合作方、应用
create or replace function api_payconfig_getstoreconfig(r jsonb) returns jsonb language sql as $$
    select ok((select jsonb_build_object('merchantId', zfb_id_merch, 'partnerId', zfb_id_part, 'appId', zfb_appid, 'deviceNum', r->>'syjh')
        from bmzx_cwb where mer_id = r->>'mer_id' and cwbm = r->>'lsdh')) $$;

---------------------------------------------------------------- 条码秤

create or replace function api_store_commodity_priceinventory_list(r jsonb) returns jsonb language sql as $$
    select ok(page_json(coalesce(jsonb_agg(jsonb_build_object('cwbm', cwbm, 'spbm', spbm, 'sj', sj, 'sddz_sj', sddz_sj) order by spbm), '[]'), r))
    from bmzx_lsdspb where mer_id = r->>'mer_id' and cwbm = coalesce(r->>'cwbm', r->>'lsdh') $$;

create or replace function api_commodity_list(r jsonb) returns jsonb language sql as $$
    select ok(page_json(label_goods(r || jsonb_build_object('cwbm', coalesce(r->>'cwbm', r->>'lsdh'))), r)) $$;

-- 增量：maxId 之后的商品（按商品编码）
create or replace function api_commodity_incremental(r jsonb) returns jsonb language sql as $$
    select ok(jsonb_build_object('maxId', coalesce(max(spbm), r->>'maxid'), 'incrementData', coalesce(jsonb_agg(to_jsonb(s) || jsonb_build_object('maxId', spbm) order by spbm), '[]')))
    from (select * from bmzx_spb where mer_id = r->>'mer_id' and spbm > coalesce(r->>'maxid', '') order by spbm limit coalesce((r->>'limit')::int, 100)) s $$;

create or replace function api_commodity_multibarcode_incremental(r jsonb) returns jsonb language sql as $$
    select ok(jsonb_build_object('maxId', coalesce(max(d.tm), r->>'maxid'), 'incrementData',
        coalesce(jsonb_agg(to_jsonb(s) || jsonb_build_object('tm', d.tm, 'maxId', d.tm) order by d.tm), '[]')))
    from (select * from bmzx_dtmb where mer_id = r->>'mer_id' and tm > coalesce(r->>'maxid', '') order by tm limit coalesce((r->>'limit')::int, 100)) d
    join bmzx_spb s on s.mer_id = d.mer_id and s.spbm = d.spbm $$;

create or replace function api_store_commodity_increment(r jsonb) returns jsonb language sql as $$
    select ok(jsonb_build_object('maxId', coalesce(max(b.spbm), r->>'maxid'), 'incrementData', coalesce(jsonb_agg(to_jsonb(b) || jsonb_build_object(
        'spmc', s.spmc, 'splx', s.splx, 'sxjjfs', s.sxjjfs, 'jldw', s.jldw, 'maxId', b.spbm) order by b.spbm), '[]')))
    from (select * from bmzx_lsdspb where mer_id = r->>'mer_id' and cwbm = r->>'lsdh' and spbm > coalesce(r->>'maxid', '') order by spbm
          limit coalesce((r->>'limit')::int, 100)) b join bmzx_spb s on s.mer_id = b.mer_id and s.spbm = b.spbm $$;

create or replace function api_electronicscale_synch_online_status(r jsonb) returns jsonb language sql as $$
    update plu_dev set online_status = r->>'onlinestatus', online_dtime = to_char(localtimestamp, 'YYYY-MM-DD HH24:MI:SS')
    where mer_id = r->>'mer_id' and id = r->>'id';
    select ok() $$;
