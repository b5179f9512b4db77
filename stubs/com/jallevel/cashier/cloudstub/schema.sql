-- 云端替身的库结构：收银端的 SQL、存储过程和模型所指的表。
-- 与收银端 Room 同名的表（拉取的基础数据、上传的销售）列与本地表一致；其余按云端接口的模型建。

-- Oracle 兼容：DUAL、NVL、INSTR、TO_NUMBER(日期差)、带时间的 TO_DATE、日期文本的 TO_CHAR、起始位 0 的 SUBSTR、日期减天数。
-- 连接的 search_path 为 public, pg_catalog，同名的 to_date、substr 取这里的。
create view dual as select 'X'::varchar as dummy;
create function nvl(anycompatible, anycompatible) returns anycompatible language sql immutable as 'select coalesce($1, $2)';
create function instr(text, text) returns int language sql immutable as 'select strpos($1, $2)';
create function to_number(interval) returns numeric language sql immutable as 'select extract(epoch from $1) / 86400';
create function to_date(text, text) returns timestamp language sql stable as 'select pg_catalog.to_timestamp($1, $2)::timestamp';
create function to_char(text, text) returns text language sql stable as 'select pg_catalog.to_char($1::timestamp, $2)';
create function substr(text, int, int) returns text language sql immutable as 'select pg_catalog.substr($1, greatest($2, 1), $3)';
create function minus_days(timestamp, numeric) returns timestamp language sql immutable as 'select $1 - $2 * interval ''1 day''';
create operator - (leftarg = timestamp, rightarg = numeric, function = minus_days);

-- 商户、用户、门店、收银机
create table system_mer (mer_id varchar primary key, mer_name varchar);
create table system_user (user_id varchar primary key, mer_id varchar, user_name varchar, user_pass varchar, role_id varchar, issyy varchar default '1', isvalid varchar default '1');
create table bmzx_cwb (cwbm varchar, mer_id varchar, cwmc varchar, cwdd varchar, tel varchar, z_syjh varchar, hccs_mode varchar, yst_serverUrl varchar, yst_privateKey varchar, zfb_id_merch varchar, zfb_id_part varchar, zfb_appid varchar, wx_appid varchar, wx_id_mch varchar, wx_sub_appid varchar, wx_sub_mch varchar, r_state varchar default '1', primary key(cwbm, mer_id));
-- status：1 未绑定、2 已绑定（mac 为绑定设备的标识）、3 停用
create table qtsy_syjb (syjh varchar, mer_id varchar, lsdh varchar, syjmc varchar, bc varchar, modal_id varchar, mode_id varchar, mode_id_self varchar, adv_src varchar, prn_xh bigint, status varchar default '1', mac varchar, ip varchar, ver varchar, primary key(syjh, mer_id));

-- 商品：总部商品表 bmzx_spb 与门店商品表 bmzx_lsdspb（门店的价格、经营方式）
create table bmzx_spb (spbm varchar, mer_id varchar, tm varchar, spmc varchar, pym varchar, ggxh varchar, jldw varchar, lbbm varchar, csbm varchar, ppbm varchar, splx varchar default '1', spzt varchar default '1', bzgg varchar, sxjjfs varchar default '2', sccd varchar, sphh varchar, zdsp varchar, isqtzk varchar default '1', isqtgj varchar default '1', stru_ztbm varchar, stru_lbbm varchar, bzqts bigint, jyfs varchar default '1', sj numeric, hyj numeric, hsjj numeric, kl numeric, primary key(spbm, mer_id));
create table bmzx_lsdspb (spbm varchar, mer_id varchar, cwbm varchar, sj numeric, hyj numeric, sddz_sj numeric, kl numeric, wsjj numeric, m_wsjj numeric, m_hsjj numeric, jxs numeric, is_xs varchar default '1', is_cg varchar default '1', shfs varchar, is_yh varchar default '1', is_th varchar default '1', jyfs varchar default '1', csbm varchar, gzbm varchar, wssc varchar, primary key(spbm, mer_id, cwbm));
create table bmzx_auto_bag (spbm varchar, mer_id varchar, cwbm varchar, spmc varchar, sj numeric, primary key(spbm, mer_id, cwbm));
-- 基础数据的更新日志：收银端按 xh 增量更新，primary_key 为本地表的 where 条件
create table qtsy_download_log (xh bigserial primary key, mer_id varchar, table_name varchar, status varchar, primary_key varchar, yxj varchar, lsdh varchar, dtime timestamp default localtimestamp(0));

create table qtsy_disp_plan (mer_id varchar, disp_dh varchar, disp_name varchar, date_start varchar, date_end varchar, time_start varchar, time_end varchar, cjdd varchar, state varchar, prog_id varchar, dateset varchar, primary key(mer_id, disp_dh));
create table qtsy_disp_plan_cfg (mer_id varchar, prog_id varchar, prog_name varchar, pic_addr varchar, disp_time bigint, lx bigint, type varchar, r_state varchar, primary key(mer_id, prog_id));
create table bmzx_sold_out (mer_id varchar, cwbm varchar, spbm varchar, rowid varchar, sl numeric, primary key(mer_id, cwbm, spbm));
create table bmzx_stru_make (mer_id varchar, spbm varchar, xh bigint, name varchar, upfs varchar, up_sj numeric, def varchar, rec varchar, llt_id varchar, primary key(mer_id, spbm, xh));
create table bmzx_stru_spec (mer_id varchar, spbm varchar, xh bigint, name varchar, up_sj numeric, up_hyj numeric, up_xs_sj numeric, up_xs_hyj numeric, llt_id varchar, primary key(mer_id, spbm, xh));
create table bmzx_stru_oth (mer_id varchar, spbm varchar, sale_date_lx varchar, sale_date_s varchar, sale_date_e varchar, sale_dateset varchar, sale_time_s varchar, sale_time_e varchar, baling_pay numeric, start_sl numeric, spicy varchar, zxj varchar, type varchar, stall varchar, make_time numeric, primary key(mer_id, spbm));
create table bmzx_stru_taste (mer_id varchar, spbm varchar, xh bigint, name varchar, opt varchar, def varchar, rec varchar, llt_id varchar, primary key(mer_id, spbm, xh));
create table bmzx_stru_menu (mer_id varchar, menu_id varchar, menu_name varchar, isonline varchar, r_state varchar, s_date varchar, e_date varchar, dateset varchar, cwbm_all varchar, cwbm varchar, dtbm_all varchar, dtbm varchar, syjh_all varchar, syjh varchar, bz varchar, disp_xh bigint, primary key(mer_id, menu_id));
create table bmzx_spgroup (mer_id varchar, spbm_z varchar, spbm_m varchar, sl numeric, primary key(mer_id, spbm_z, spbm_m));
create table bmzx_lbb (mer_id varchar, lbbm varchar, lbmc varchar, bzqsxyj bigint, jfje numeric, isHasChild bigint, primary key(mer_id, lbbm));
create table bmzx_csb (mer_id varchar, csbm varchar, ywybm varchar, csmc varchar, csjc varchar, pym varchar, jyfs varchar, r_state varchar, primary key(mer_id, csbm));
create table bmzx_dtmb (mer_id varchar, tm varchar, spbm varchar, bz varchar, primary key(mer_id, tm));
create table qtsy_yhlist (ranid varchar, id_key varchar, mer_id varchar, xh bigint, spbm varchar, tm varchar, csbm varchar, lbbm varchar, gzbm varchar, ppbm varchar, sl numeric, jj numeric, sj numeric, yhj numeric, yhje numeric, yhlx bigint, yhlxmemo varchar, yhdh varchar, memo1 varchar, memo2 varchar, memo3 varchar, primary key(ranid, id_key, mer_id));
create table qtsy_fkfslist (mer_id varchar, id_key varchar, xh bigint, fkfs_id varchar, fkfs_name varchar, fkid varchar, je numeric, becancel varchar, clfs varchar, banklx varchar, netpaymode varchar, memo1 varchar, memo2 varchar, oxh bigint, uid varchar, primary key(mer_id, id_key, xh));
create table qtsy_fkfsmx (mer_id varchar, id_key varchar, fkfs_id varchar, je numeric, trans_seq varchar, payname varchar, netpaymode varchar, primary key(mer_id, id_key, fkfs_id));
create table qtsy_mxgroup (mer_id varchar, id_key varchar, xh bigint, xh_dy bigint, spbm varchar, spbm_dy varchar, sl numeric, sj numeric, yhj numeric, ssje numeric, spbm_dy_spmc varchar, primary key(mer_id, id_key, xh, xh_dy));
create table qtsy_xsmx (mer_id varchar, id_key varchar, xh bigint, spbm varchar, csbm varchar, gzbm varchar, xslx varchar, yhlx varchar, sl numeric, sj numeric, yhj numeric, ftl numeric, jj numeric, hsjj numeric, ssje numeric, dept_id varchar, lbbm varchar, bcjf numeric, ppbm varchar, plu varchar, hjbh varchar, tm varchar, djh varchar, memo1 varchar, memo2 varchar, jxs numeric, oxh bigint, give_is bigint, BZ varchar, online_lbbm varchar, sxjjfs varchar, spmc varchar, jldw varchar, ggxh varchar, primary key(mer_id, id_key, xh));
create table qtsy_xszb (mer_id varchar, id_key varchar, lsdh varchar, yid_key varchar, dtime varchar, syjh varchar, lsh varchar, syyh varchar, bc varchar, yyy varchar, hykh varchar, xjys numeric, zbje numeric, bs bigint, sl numeric, ysje numeric, ssje numeric, xsdh varchar, bcjf numeric, bcfl numeric, hscbje numeric, openid varchar, netoerder varchar, source varchar, bz varchar, qch varchar, czh varchar, nts1 varchar, nts3 bigint, llt_id varchar, upload bigint, pay_state bigint, hyk_type varchar, member varchar, primary key(mer_id, id_key, lsdh));
create table qtsy_plan (mer_id varchar, plan_id varchar, plan_lx varchar, plan_name varchar, plan_time_start varchar, plan_time_end varchar, plan_date_start varchar, plan_date_end varchar, plan_dateset varchar, cjdd varchar, hymode varchar, hylx varchar, state varchar, lry varchar, ltime varchar, gdf varchar, gdtime varchar, plan_je numeric, sp_lx varchar, plan_jm numeric, plan_fllx varchar, zk_lx varchar, plan_ljlx varchar, is_cc varchar, isonline varchar, dybz varchar, lydh varchar, primary key(mer_id, plan_id, plan_lx));
create table qtsy_plan_mx (mer_id varchar, plan_id varchar, xh bigint, spbm varchar, sjorzk numeric, cx_mode varchar, cx_sl numeric, sdkl numeric, xgsl numeric, xgsl_day numeric, xgsl_hy numeric, xgsl_day_hy numeric, tm varchar, hsjj numeric, sj numeric, bmlx varchar, cxjg numeric, zhsl numeric, primary key(mer_id, plan_id, xh));
create table qtsy_plan_fb (mer_id varchar, plan_id varchar, xh bigint, spbm varchar, sj numeric, je numeric, sl_limit numeric, sl numeric, hsjj numeric, ppbm varchar, lbbm varchar, zj numeric, primary key(mer_id, plan_id, xh));
create table qtsy_cxjhmxb (cxjh_bm varchar, xh bigint, mer_id varchar, spbm varchar, tm varchar, sl numeric, sj numeric, primary key(cxjh_bm, xh, mer_id));
create table qtsy_plan_flbz (plan_id varchar, xh bigint, fl_id varchar, mer_id varchar, flbz numeric, flje numeric, zpbm varchar, zpxllx varchar, primary key(plan_id, fl_id, xh, mer_id));
create table plu_dev (id varchar, mer_id varchar, name varchar, address varchar, port varchar, pp varchar, xh varchar, lsdh varchar, bz varchar, r_state varchar, clx varchar, lsdh_name varchar, lbbm varchar, online_status varchar, online_dtime varchar, primary key(id, mer_id));
create table plu_config (cwbm varchar, mer_id varchar, tmgs_bm varchar, bsw varchar, is_plan varchar, primary key(cwbm, mer_id));
create table qtsy_syjcs_modal_code (modal_id varchar, mer_id varchar, var_id varchar, var_value varchar, primary key(modal_id, mer_id, var_id));
create table qtsy_fkfs (fkfs_id varchar, mer_id varchar, fkfsmc varchar, r_state varchar, xh bigint, clfs varchar, keyboard varchar, princs varchar, portbox varchar, isjf varchar, is_zl varchar, is_cxyh varchar, is_pda varchar, is_wbdh varchar, fkfs_lbbm varchar, fkfs_icon varchar, primary key(fkfs_id, mer_id));
create table qtsy_fkfs_lbb (mer_id varchar, fkfs_lbbm varchar, fkfs_lbmc varchar, fkfs_icon varchar, primary key(mer_id, fkfs_lbbm));
create table qtsy_fkfs_modal (mer_id varchar, mode_id varchar, mode_name varchar, state bigint, primary key(mer_id, mode_id));
create table qtsy_fkfs_modal_code (mer_id varchar, mode_id varchar, fkfs_id varchar, primary key(mer_id, mode_id, fkfs_id));
create table qtsy_thlx (mer_id varchar, lxbm varchar, cwbm varchar, lxmc varchar, xh_px bigint, r_state varchar, lx varchar, primary key(mer_id, lxbm));
create table system_user_syylimit (user_id varchar, limit_id varchar, allow varchar, value varchar, primary key(user_id, limit_id));
create table qtsy_prn_list (mer_id varchar, xh bigint, prn_lx varchar, jsonstr varchar, prn_name varchar, state bigint, def bigint, primary key(mer_id, xh));
create table qtsy_prn_plan (mer_id varchar, disp_dh varchar, disp_name varchar, date_start varchar, date_end varchar, cjdd varchar, state bigint, xh bigint, time_start varchar, time_end varchar, dateset varchar, primary key(mer_id, disp_dh));
create table qtsy_syjb_jbb (mer_id varchar, lsdh varchar, syjh varchar, rand varchar, jbtime_s varchar, jbtime_e varchar, syyh varchar, bc varchar, upload bigint, primary key(mer_id, lsdh, syjh, rand));
create table qtsy_wqrxszb_1 (zbid varchar, id_key varchar, dtime varchar, syjh varchar, lsh varchar, syyh varchar, lsdh varchar, bc varchar, yyy varchar, hykh varchar, xjys numeric, zbje numeric, bs bigint, sl numeric, ysje numeric, ssje numeric, xsdh varchar, bcjf numeric, bcfl numeric, hscbje numeric, mer_id varchar, openid varchar, upload bigint, primary key(zbid));
create table qtsy_wqrxsmx_1 (zbid varchar, mxid varchar, id_key varchar, xh bigint, spbm varchar, csbm varchar, gzbm varchar, xslx varchar, yhlx varchar, sl numeric, sj numeric, yhj numeric, ftl numeric, jj numeric, hsjj numeric, ssje numeric, dept_id varchar, lbbm varchar, bcjf numeric, ppbm varchar, plu varchar, hjbh varchar, tm varchar, djh varchar, memo1 varchar, memo2 varchar, mer_id varchar, jxs numeric, primary key(zbid, mxid));

-- 系统：版本、环境变量、交班、日志文件
create table software_version (s_id varchar primary key, version_code int, version varchar, descs varchar, down_url varchar, force boolean default false);
create table sys_env_var (mer_id varchar, var_id varchar, var_name varchar, var_value varchar, primary key(mer_id, var_id));
create table qtsy_shift (mer_id varchar, lsdh varchar, syjh varchar, syyh varchar, bc varchar, dtime timestamp default localtimestamp(0), primary key(mer_id, lsdh, syjh, bc));
create table qtsy_log_file (id serial primary key, mer_id varchar, lsdh varchar, syjh varchar, syyh varchar, file_name varchar, remark varchar, content bytea, dtime timestamp default localtimestamp(0));
create table sms_code (phone varchar primary key, code varchar, dtime timestamp default localtimestamp(0));

-- 会员：等级、会员、余额流水（reqseq 为交易号，czz 为成长值的增减）、积分流水、储值活动
create table mumber_level (mer_id varchar, djbm varchar, djmc varchar, zk numeric default 1, jfbs numeric default 1, sfcz boolean default true, sfjf boolean default true, is_hyj boolean default true, is_zk boolean default false, zk_lx varchar, bz varchar, primary key(mer_id, djbm));
create table mumber_user (mer_id varchar, hykh varchar, xm varchar, xb varchar, sfzh varchar, lxdh varchar, lxdz varchar, birthday varchar, kdj varchar, status int default 1, dqjf numeric default 0, dqje numeric default 0, dqczz numeric default 0, dqzsye numeric default 0, mm varchar, yxrq varchar, yxdtime varchar, ltime timestamp default localtimestamp(0), lsdh varchar, app_openid varchar, hykh_up varchar, yxy varchar, out_cardno varchar, primary key(mer_id, hykh));
create table mumber_balance_log (mer_id varchar, reqseq varchar, hykh varchar, id_key varchar, lx varchar, je numeric, zsje numeric default 0, czz numeric default 0, dqje numeric, billno varchar, lsdh varchar, syjh varchar, syyh varchar, bc varchar, pays varchar, dtime timestamp default localtimestamp(0), primary key(mer_id, reqseq));
create table mumber_point_log (mer_id varchar, id_key varchar, lx varchar, hykh varchar, jf numeric, dtime timestamp default localtimestamp(0), primary key(mer_id, id_key, lx));
-- lx：balance 余额充值活动，valuecard 售卡活动
create table scene_activity (mer_id varchar, plan_id varchar, plan_xh varchar, lx varchar, plan_name varchar, recharge_amount numeric, gift_amount numeric default 0, gift_points numeric default 0, date_start varchar, date_end varchar, cjdd varchar default '%', bz varchar, gift_coupons jsonb default '[]', primary key(mer_id, plan_id, plan_xh));

-- 次卡：项目、套餐、会员的次卡与使用记录
create table secondary_card_item (mer_id varchar, item_code varchar, item_name varchar, item_type int default 1, cla_code varchar, cla_name varchar, off_market_price numeric, off_member_price numeric, quantity numeric, gift_quantity numeric default 0, primary key(mer_id, item_code));
create table secondary_card_package (mer_id varchar, card_no varchar, card_name varchar, cla_code varchar, cla_name varchar, off_market_price numeric, off_member_price numeric, expiration_days int, items varchar, primary key(mer_id, card_no));
create table customer_secondary_card (mer_id varchar, s_card_no varchar, hykh varchar, id_key varchar, item_code varchar, item_name varchar, item_type int, cla_name varchar, package_no varchar, count numeric, use_count numeric default 0, ssje numeric, edate varchar, lsdh varchar, syjh varchar, syyh varchar, yyy varchar, dtime timestamp default localtimestamp(0), primary key(mer_id, s_card_no));
create table secondary_card_oper (change_id serial primary key, mer_id varchar, hykh varchar, id_key varchar, s_card_no varchar, card_name varchar, item_code varchar, item_name varchar, count numeric, use_count numeric, ssje numeric, lsdh varchar, syjh varchar, syyh varchar, dtime timestamp default localtimestamp(0));

-- 寄存：寄存单（sav_key）的商品与取货（mov_key）
create table storage_article (mer_id varchar, sav_key varchar, xh int, id_key varchar, hykh varchar, spbm varchar, tm varchar, spmc varchar, ggxh varchar, jldw varchar, sl numeric, take_sl numeric default 0, lsdh varchar, syjh varchar, dtime timestamp default localtimestamp(0), primary key(mer_id, sav_key, xh));
create table storage_take (mer_id varchar, mov_key varchar, sav_key varchar, sav_xh int, hykh varchar, spbm varchar, sl numeric, lsdh varchar, syjh varchar, dtime timestamp default localtimestamp(0));

-- 调价单：r_state 0 未审核、1 已审核、2 已执行、3 作废
create table bmzx_tjd (mer_id varchar, tjdh varchar, cwbm varchar, tjtime varchar, r_state int default 0, lrr varchar, ltime timestamp default localtimestamp(0), hdr varchar, hdtime timestamp, zxr varchar, zxtime timestamp, bz varchar, is_sj varchar, is_hyj varchar, primary key(mer_id, tjdh));
create table bmzx_tjdmx (mer_id varchar, tjdh varchar, spbm varchar, tm varchar, sj numeric, hyj numeric, ysj numeric, yhyj numeric, primary key(mer_id, tjdh, spbm));
create table qtsy_print_template (mer_id varchar, id varchar, temp_name varchar, content varchar, bjqtype varchar default 'bjq', printtype varchar, is_default boolean default false, lsdh varchar, primary key(mer_id, id));

-- 费用与售卡：费用项目、费用单、储值卡及其变动
create table qtsy_expense (mer_id varchar, expense_id varchar, expense_name varchar, lx varchar, expense_mode varchar, sj numeric, sortid int, needcs varchar, type varchar, clfs varchar, print_num varchar, spbm varchar, state varchar default '1', lry varchar, ltime timestamp default localtimestamp(0), primary key(mer_id, expense_id));
create table qtsy_expense_order (mer_id varchar, id_key varchar, xh int default 1, expense_id varchar, expense_name varchar, sj numeric, je numeric, lsdh varchar, syjh varchar, syyh varchar, syymc varchar, bc varchar, hykh varchar, cardno varchar, transid varchar, ajcardno varchar, referrer varchar, card_details varchar, pay_list varchar, dtime timestamp default localtimestamp(0), primary key(mer_id, id_key, xh));
-- state：0 未售、1 已售、2 已绑定会员（余额转入会员）；变动的 use_amount 为卡余额的减少，付款的 reqseq 为交易号，退款、撤销的 billno 为原付款的交易号
create table value_card (mer_id varchar, card_no varchar, face_value numeric, amount numeric default 0, state varchar default '0', hykh varchar, lsdh varchar, sell_dtime timestamp, end_date timestamp, primary key(mer_id, card_no));
create table value_card_change (change_id serial primary key, mer_id varchar, card_no varchar, id_key varchar, lsdh varchar, syjh varchar, oper_user varchar, orig_amount numeric, now_amount numeric, use_amount numeric, bz varchar, dtime timestamp default localtimestamp(0), reqseq varchar, billno varchar);

-- 券：券类型（ljlx_lx 0 前台券、1 后台券；lj_syje 满此金额可用；give_je 结算满此金额赠一张，空为不赠）与券（state 0 未用、1 已用、2 作废；
-- hykh 为会员券的会员，give_id_key 为赠券的单据，use_id_key、syje 为核销的单据与金额）
create table ticket_type (mer_id varchar, ljlx_id varchar, ljlx_name varchar, ljlx_lx varchar default '0', ljlx_mz numeric, ljlx_sy varchar, ljlx_bz varchar, cwbm varchar default '%', lj_syje numeric default 0, lj_syzs numeric default 1, plan_fjyxqx varchar default '1', plan_date_acceptstart varchar, plan_date_acceptend varchar, plan_xsts_state varchar, plan_xsts_end varchar, r_state varchar default '0', give_je numeric, primary key(mer_id, ljlx_id));
create sequence ticket_no;
create table ticket (mer_id varchar, id varchar default '60' || lpad(nextval('ticket_no')::text, 10, '0'), ljlx_id varchar, hykh varchar, flje numeric, ksrq varchar, jsrq varchar, state varchar default '0', give_id_key varchar, use_id_key varchar, syje numeric, lsdh varchar, dtime timestamp default localtimestamp(0), primary key(mer_id, id));
-- 折扣码（58 开头的 13 位码）：商品的新单价 newsj 或新总价 newje；state 0 未用、1 已用
create table discount_code (mer_id varchar, dzm varchar, spbm varchar, newsj numeric, newje numeric, sl numeric default 1, state varchar default '0', id_key varchar, primary key(mer_id, dzm));

-- 商品改动记入更新日志，收银端据此增量更新
create function download_log() returns trigger language plpgsql as $$
declare
    r record := coalesce(new, old);
begin
    insert into qtsy_download_log (mer_id, table_name, status, primary_key, lsdh)
    values (r.mer_id, 'BMZX_SPB', lower(tg_op), format('where spbm = %L and mer_id = %L', r.spbm, r.mer_id),
            case when tg_table_name = 'bmzx_lsdspb' then (to_jsonb(r)->>'cwbm') else '%' end);
    return null;
end $$;
create trigger bmzx_spb_log after insert or update or delete on bmzx_spb for each row execute function download_log();
create trigger bmzx_lsdspb_log after insert or update on bmzx_lsdspb for each row execute function download_log();
