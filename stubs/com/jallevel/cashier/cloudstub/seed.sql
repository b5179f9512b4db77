-- 云端替身的演示数据：商户 M01，门店 S01，收银机 01（未绑定），收银员 1001/123456，店长 1002/888888（授权人），五个商品（酸奶有单品特价）、一个有规格的奶茶和购物袋，
-- 会员 8800001（余额 100）。

insert into system_mer values ('M01', '演示商户');
insert into system_user (user_id, mer_id, user_name, user_pass, role_id) values ('1001', 'M01', '张三', '123456', '1'), ('1002', 'M01', '李店长', '888888', '0');
-- 店长 1002 有收银端校验的全部权限：08 改价、17 订单优惠为最低折扣率，53 为最多抹零金额，54 为最多免单金额；收银员 1001 无权限，须店长授权
insert into system_user_syylimit select '1002', limit_id, '1', case limit_id when '08' then '0.5' when '17' then '0.5' when '53' then '5' when '54' then '100' end
    from unnest(array['01', '02', '04', '05', '08', '12', '14', '15', '17', '18', '25', '35', '53', '54', '55', '57']) limit_id;
-- 收银员 1001 的改价权限为不允许（allow 0）：作授权人时被拒
insert into system_user_syylimit values ('1001', '08', '0', null);
insert into bmzx_cwb (cwbm, mer_id, cwmc, cwdd, tel, z_syjh) values ('S01', 'M01', '一号店', '人民路 1 号', '0769-0000000', '01');
insert into qtsy_syjb (syjh, mer_id, lsdh, syjmc, modal_id, mode_id, mode_id_self) values ('01', 'M01', 'S01', '一号收银台', 'MD1', 'FK1', 'FK1'), ('02', 'M01', 'S01', '二号收银台', 'MD1', 'FK1', 'FK1');
-- QTXSLB 收银机可售的类别（触屏点单的类别），SXBMSTART 条码秤条码的标识
insert into qtsy_syjcs_modal_code values ('MD1', 'M01', 'NETPAYMODE', '1'), ('MD1', 'M01', 'QTXSLB', '01|02|03|04'), ('MD1', 'M01', 'SXBMSTART', '21');

-- 付款方式：clfs 0 现金、23 会员储值、1 扫码、20 纸质券、25 会员券、3 储值卡（本地储值卡）
insert into qtsy_fkfs_lbb values ('M01', '01', '常用', null);
insert into qtsy_fkfs (fkfs_id, mer_id, fkfsmc, r_state, xh, clfs, is_zl, fkfs_lbbm) values
    ('01', 'M01', '现金', '1', 1, '0', '1', '01'), ('02', 'M01', '会员储值', '1', 2, '23', '0', '01'), ('03', 'M01', '扫码支付', '1', 3, '1', '0', '01'),
    ('04', 'M01', '纸质券', '1', 4, '20', '0', '01'), ('05', 'M01', '会员券', '1', 5, '25', '0', '01'), ('06', 'M01', '储值卡', '1', 6, '3', '0', '01');
insert into qtsy_fkfs_modal values ('M01', 'FK1', '标准收银', 1);
insert into qtsy_fkfs_modal_code select 'M01', 'FK1', fkfs_id from qtsy_fkfs;
insert into qtsy_thlx (mer_id, lxbm, cwbm, lxmc, xh_px, r_state, lx) values ('M01', '01', '%', '商品质量', 1, '1', '1');

-- 商品：sxjjfs 0 称重、2 普通；苹果的 PLU 00004 为多条码（条码秤条码 21 + PLU + 金额 + 校验位）
insert into bmzx_lbb (mer_id, lbbm, lbmc, bzqsxyj) values ('M01', '01', '饮料', 1), ('M01', '02', '食品', 2), ('M01', '03', '生鲜', 3), ('M01', '04', '日用', 4);
insert into bmzx_csb (mer_id, csbm, csmc, jyfs, r_state) values ('M01', '001', '本地供应商', '1', '1');
insert into bmzx_spb (spbm, mer_id, tm, spmc, pym, ggxh, jldw, lbbm, csbm, sxjjfs, sj, hyj, hsjj) values
    ('SP001', 'M01', '6901234567892', '可乐', 'KL', '330ml', '罐', '01', '001', '2', 3.50, 3.00, 2.00),
    ('SP002', 'M01', '6901234567893', '矿泉水', 'KQS', '550ml', '瓶', '01', '001', '2', 2.00, 2.00, 1.00),
    ('SP003', 'M01', '6901234567894', '面包', 'MB', '100g', '个', '02', '001', '2', 5.00, 4.50, 3.00),
    ('SP004', 'M01', '2000001', '苹果', 'PG', '散装', 'kg', '03', '001', '0', 8.80, 8.00, 5.00),
    ('SP006', 'M01', '6901234567896', '酸奶', 'SN', '200g', '盒', '01', '001', '2', 6.00, 5.50, 3.00),
    ('SP900', 'M01', '6900000009005', '购物袋', 'GWD', '中号', '个', '04', '001', '2', 0.20, 0.20, 0.10);
-- 属性商品（zdsp 1）：奶茶按规格加价，中杯 +0、大杯 +3.00（会员 +2.00）
insert into bmzx_spb (spbm, mer_id, tm, spmc, pym, ggxh, jldw, lbbm, csbm, sxjjfs, sj, hyj, hsjj, zdsp) values
    ('SP005', 'M01', '6901234567895', '奶茶', 'NC', '杯装', '杯', '01', '001', '2', 10.00, 9.00, 4.00, '1');
insert into bmzx_stru_spec (mer_id, spbm, xh, name, up_sj, up_hyj) values ('M01', 'SP005', 1, '中杯', 0, 0), ('M01', 'SP005', 2, '大杯', 3.00, 2.00);
insert into bmzx_lsdspb (spbm, mer_id, cwbm, sj, hyj, kl, m_wsjj, m_hsjj, csbm, jyfs)
    select spbm, mer_id, 'S01', sj, hyj, 0, hsjj, hsjj, csbm, jyfs from bmzx_spb;
insert into bmzx_dtmb values ('M01', '6901234567899', 'SP001', '整箱条码'), ('M01', '00004', 'SP004', 'PLU');
insert into bmzx_auto_bag values ('SP900', 'M01', 'S01', '购物袋', 0.20);
-- 促销：酸奶单品特价（0011，calc_method 1 为指定金额）4.50，门店 S01 每天全天，会员与非会员都享（hymode 0）
insert into qtsy_plan (mer_id, plan_id, plan_lx, plan_name, plan_time_start, plan_time_end, plan_date_start, plan_date_end, plan_dateset, cjdd, hymode, state, gdtime)
    values ('M01', 'CX01', '0011', '酸奶特价', '00:00:00', '23:59:59', '2000-01-01 00:00:00', '2099-12-31 23:59:59', '1234567', 'S01', '0', '1', '2000-01-01 00:00:00');
insert into qtsy_plan_mx (mer_id, plan_id, xh, spbm, sjorzk, bmlx) values ('M01', 'CX01', 1, 'SP006', 4.50, '0');
-- 满额赠券：食品类（02，面包）购满 10 元赠券一张（2034 类别满额择礼品，cate 2，只发券不改价），门店 S01 每天全天，会员与非会员都享；
-- 阶梯在 qtsy_plan_flbz（flbz 门槛、flje 张数），dybz 为小票上的赠券文字（#je 门槛、#cs 张数）
insert into qtsy_plan (mer_id, plan_id, plan_lx, plan_name, plan_time_start, plan_time_end, plan_date_start, plan_date_end, plan_dateset, cjdd, hymode, state, gdtime, dybz)
    values ('M01', 'ZQ01', '2034', '食品满10赠券', '00:00:00', '23:59:59', '2000-01-01 00:00:00', '2099-12-31 23:59:59', '1234567', 'S01', '0', '1', '2000-01-01 00:00:00', '食品满#je元赠券#cs张');
insert into qtsy_plan_mx (mer_id, plan_id, xh, spbm, bmlx) values ('M01', 'ZQ01', 1, '02', '1');
insert into qtsy_plan_flbz (plan_id, xh, fl_id, mer_id, flbz, flje) values ('ZQ01', 1, '1', 'M01', 10, 1);

-- 会员
insert into mumber_level (mer_id, djbm, djmc, zk, jfbs, is_zk) values ('M01', 'P', '普通会员', 1, 1, false), ('M01', 'V', '金卡会员', 0.9, 2, true);
insert into mumber_user (mer_id, hykh, xm, xb, lxdh, kdj, dqje, dqczz, lsdh) values ('M01', '8800001', '李四', '1', '13800000001', 'P', 100.00, 100.00, 'S01');
-- 充值活动：余额充 100 送 20 元和 50 积分；售卡充 100 送 10 元和一张满 50 减 10 元券（Q10）
insert into scene_activity (mer_id, plan_id, plan_xh, lx, plan_name, recharge_amount, gift_amount, gift_points, date_start, date_end, bz)
    select 'M01', plan_id, '1', lx, plan_name, 100, gift_amount, gift_points, to_char(localtimestamp, 'YYYY-MM-DD'), to_char(localtimestamp + interval '1 year', 'YYYY-MM-DD'), plan_name
    from (values ('CZ01', 'balance', '充100送20元50积分', 20, 50), ('SK01', 'valuecard', '售卡充100送10元', 10, 0)) a(plan_id, lx, plan_name, gift_amount, gift_points);
update scene_activity set gift_coupons = '[{"ljlx_id": "Q10", "sl": 1}]' where plan_id = 'SK01';

-- 次卡、费用、储值卡、标签模板
insert into secondary_card_item values ('M01', 'CK01', '洗车', 1, '01', '汽车服务', 30, 25, 1, 0);
insert into secondary_card_package values ('M01', 'TC01', '洗车十次卡', '01', '汽车服务', 300, 250, 365, '[{"itemCode":"CK01","quantity":10}]');
insert into qtsy_expense (mer_id, expense_id, expense_name, lx, expense_mode, sj, sortid, clfs, spbm) values ('M01', 'E01', '售卡', '1', '1', 100, 1, '0', 'SP001');
-- 储值卡 VC0001～VC0003 未售，VC0004 已售（余额 100，可用来付款）；VC0005 未售、不记面值（面值 0，可充任意金额，如活动售卡 SK01 的 110 元）
insert into value_card (mer_id, card_no, face_value, end_date) select 'M01', card_no, face_value, date_trunc('day', localtimestamp) + interval '3 years' - interval '1 second'
    from (values ('VC0001', 100), ('VC0002', 100), ('VC0003', 100), ('VC0004', 100), ('VC0005', 0)) c(card_no, face_value);
update value_card set state = '1', amount = 100, lsdh = 'S01', sell_dtime = localtimestamp(0) where card_no = 'VC0004';
-- 价签模板：60×40mm（画板 228×152，每毫米 3.8），品名、规格、单位、售价、现价、会员价、条码、打印日期
insert into qtsy_print_template (mer_id, id, temp_name, content, printtype, is_default, lsdh) values ('M01', 'T1', '默认价签', '{"panleSize": "228,152", "priceXsw": 2, "data": [
    {"dataname": "SPMC", "loaction": "10,8", "font": "12pt,16pt", "isshowval": true},
    {"dataname": "GGXH", "defaultname": "规格", "loaction": "10,40", "font": "12pt,12pt"},
    {"dataname": "JLDW", "defaultname": "单位", "loaction": "120,40", "font": "12pt,12pt"},
    {"dataname": "SJ", "loaction": "10,64", "font": "12pt,20pt", "isshowval": true},
    {"dataname": "XJ", "loaction": "170,64", "font": "12pt,12pt", "isshowval": true},
    {"dataname": "HYJ", "loaction": "120,64", "font": "12pt,12pt", "isshowval": true},
    {"dataname": "TM", "loaction": "10,96", "size": "150,30"},
    {"dataname": "DYSJ", "loaction": "150,136", "font": "12pt,10pt", "dateformat": "yyyy-MM-dd"}]}', 'tspl', true, 'S01');

-- 券：满 50 减 10（结算满 100 赠一张），会员 8800001 有一张，另有一张纸质券；折扣码：面包一个 2.50
insert into ticket_type (mer_id, ljlx_id, ljlx_name, ljlx_lx, ljlx_mz, ljlx_sy, ljlx_bz, lj_syje, plan_date_acceptstart, plan_date_acceptend, give_je)
    values ('M01', 'Q10', '满50减10元', '0', 10, '满50元可用', '全场通用', 50, to_char(localtimestamp, 'YYYY-MM-DD'), to_char(localtimestamp + interval '1 year', 'YYYY-MM-DD'), 100);
insert into ticket (mer_id, ljlx_id, hykh, flje, ksrq, jsrq, lsdh) select 'M01', ljlx_id, hykh, ljlx_mz, plan_date_acceptstart, plan_date_acceptend, 'S01'
    from ticket_type, (values ('8800001'), (null)) h(hykh);
insert into discount_code (mer_id, dzm, spbm, newsj) values ('M01', '5801000000012', 'SP003', 2.50);
