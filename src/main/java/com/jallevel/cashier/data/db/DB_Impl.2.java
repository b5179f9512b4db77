package com.jallevel.cashier.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.jallevel.cashier.data.db.dao.AdDao;
import com.jallevel.cashier.data.db.dao.AdDao_Impl;
import com.jallevel.cashier.data.db.dao.BizDao;
import com.jallevel.cashier.data.db.dao.BizDao_Impl;
import com.jallevel.cashier.data.db.dao.CateringDao;
import com.jallevel.cashier.data.db.dao.CateringDao_Impl;
import com.jallevel.cashier.data.db.dao.DeviceLinkDao;
import com.jallevel.cashier.data.db.dao.DeviceLinkDao_Impl;
import com.jallevel.cashier.data.db.dao.ErrorOrderDao;
import com.jallevel.cashier.data.db.dao.ErrorOrderDao_Impl;
import com.jallevel.cashier.data.db.dao.GoodsCateDao;
import com.jallevel.cashier.data.db.dao.GoodsCateDao_Impl;
import com.jallevel.cashier.data.db.dao.GoodsDao;
import com.jallevel.cashier.data.db.dao.GoodsDao_Impl;
import com.jallevel.cashier.data.db.dao.HangOrderDao;
import com.jallevel.cashier.data.db.dao.HangOrderDao_Impl;
import com.jallevel.cashier.data.db.dao.ManufacturerDao;
import com.jallevel.cashier.data.db.dao.ManufacturerDao_Impl;
import com.jallevel.cashier.data.db.dao.OftenGoodsDao;
import com.jallevel.cashier.data.db.dao.OftenGoodsDao_Impl;
import com.jallevel.cashier.data.db.dao.PayDao;
import com.jallevel.cashier.data.db.dao.PayDao_Impl;
import com.jallevel.cashier.data.db.dao.PlanDao;
import com.jallevel.cashier.data.db.dao.PlanDao_Impl;
import com.jallevel.cashier.data.db.dao.SaleOrderDao;
import com.jallevel.cashier.data.db.dao.SaleOrderDao_Impl;
import com.jallevel.cashier.data.db.dao.SysDao;
import com.jallevel.cashier.data.db.dao.SysDao_Impl;
import com.jallevel.cashier.data.db.dao.UserDao;
import com.jallevel.cashier.data.db.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. Each DAO is built lazily, at most once per database instance, and then
 * shared by all callers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DB_Impl extends DB {
  // The DAO fields are volatile so the unlocked null check in each accessor sees a fully built
  // DAO. Without volatile, another thread could read a non-null reference to an object that is not
  // fully built yet.
  private volatile BizDao _bizDao;

  private volatile CateringDao _cateringDao;

  private volatile HangOrderDao _hangOrderDao;

  private volatile OftenGoodsDao _oftenGoodsDao;

  private volatile DeviceLinkDao _deviceLinkDao;

  private volatile SaleOrderDao _saleOrderDao;

  private volatile ManufacturerDao _manufacturerDao;

  private volatile GoodsDao _goodsDao;

  private volatile GoodsCateDao _goodsCateDao;

  private volatile SysDao _sysDao;

  private volatile PlanDao _planDao;

  private volatile UserDao _userDao;

  private volatile PayDao _payDao;

  private volatile AdDao _adDao;

  private volatile ErrorOrderDao _errorOrderDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here are watched for changes. A query on a table left out of this list
    // never notifies its observers. Keep this list identical to the one in clearAllTables. The
    // maps are empty because no shadow tables or views are declared.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "qtsy_disp_plan","qtsy_disp_plan_cfg","bmzx_stru_lbb","bmzx_sold_out","bmzx_stru_make","bmzx_stru_spec","bmzx_stru_oth","bmzx_stru_taste","kitchen_goods","kitchen_order","qtsy_prn_dev","bmzx_stru_menu_lbb","bmzx_stru_menu_mx","bmzx_stru_menu","bmzx_stru_dtbm","mq_order_handle","qtsy_dkbm","qtsy_dkbm_lbb","qtsy_dkbm_lbb_out","qtsy_dkbm_spb","qtsy_dkbm_spb_out","bmzx_spgroup","bmzx_spb","bmzx_lbb","bmzx_csb","bmzx_dtmb","bmzx_cwb","device_link","often_goods","often_goods_cate","sell_card_record","table_update","qtsy_yhlist","qtsy_fkfslist","qtsy_fkfsmx","qtsy_mxgroup","qtsy_xsmx","qtsy_xszb","qtsy_plan","qtsy_plan_mx","qtsy_plan_fb","qtsy_cxjhmxb","qtsy_plan_flbz","plu_dev","plu_config","qtsy_syjb","qtsy_syjcs_modal_code","qtsy_fkfs","qtsy_fkfs_lbb","qtsy_fkfs_modal","qtsy_fkfs_modal_code","qtsy_thlx","system_user","system_user_syylimit","qtsy_prn_list","qtsy_prn_plan","hang_order","qtsy_syjb_jbb","qtsy_wqrxszb_1","qtsy_wqrxsmx_1","plan_type","error_order");
  }

  @Override
  public void clearAllTables() {
    // This deletes every row from each listed table but keeps the schema. The false flag means no
    // foreign-key handling is done during the clear. A table missing from this list keeps its rows
    // after a clear.
    super.performClear(false, "qtsy_disp_plan","qtsy_disp_plan_cfg","bmzx_stru_lbb","bmzx_sold_out","bmzx_stru_make","bmzx_stru_spec","bmzx_stru_oth","bmzx_stru_taste","kitchen_goods","kitchen_order","qtsy_prn_dev","bmzx_stru_menu_lbb","bmzx_stru_menu_mx","bmzx_stru_menu","bmzx_stru_dtbm","mq_order_handle","qtsy_dkbm","qtsy_dkbm_lbb","qtsy_dkbm_lbb_out","qtsy_dkbm_spb","qtsy_dkbm_spb_out","bmzx_spgroup","bmzx_spb","bmzx_lbb","bmzx_csb","bmzx_dtmb","bmzx_cwb","device_link","often_goods","often_goods_cate","sell_card_record","table_update","qtsy_yhlist","qtsy_fkfslist","qtsy_fkfsmx","qtsy_mxgroup","qtsy_xsmx","qtsy_xszb","qtsy_plan","qtsy_plan_mx","qtsy_plan_fb","qtsy_cxjhmxb","qtsy_plan_flbz","plu_dev","plu_config","qtsy_syjb","qtsy_syjcs_modal_code","qtsy_fkfs","qtsy_fkfs_lbb","qtsy_fkfs_modal","qtsy_fkfs_modal_code","qtsy_thlx","system_user","system_user_syylimit","qtsy_prn_list","qtsy_prn_plan","hang_order","qtsy_syjb_jbb","qtsy_wqrxszb_1","qtsy_wqrxsmx_1","plan_type","error_order");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs. The database
    // checks these against the converters it was given. A new DAO must be added here as well as to
    // the field list and its accessor.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BizDao.class, BizDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CateringDao.class, CateringDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HangOrderDao.class, HangOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OftenGoodsDao.class, OftenGoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceLinkDao.class, DeviceLinkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SaleOrderDao.class, SaleOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ManufacturerDao.class, ManufacturerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoodsDao.class, GoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoodsCateDao.class, GoodsCateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SysDao.class, SysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanDao.class, PlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PayDao.class, PayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdDao.class, AdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ErrorOrderDao.class, ErrorOrderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration step needs a spec class, so this set stays empty. For the same reason, the
    // spec map passed to getAutoMigrations is never read.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Each step moves the schema up by exactly one version, from 1 to 13. Steps are chained to
    // upgrade an old file, so 3 to 6 runs 3_4, 4_5 and then 5_6. A missing link leaves that
    // upgrade path with no migration. A new schema version 14 needs a 13_14 step added at the end.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new DB_AutoMigration_1_2_Impl());
    _autoMigrations.add(new DB_AutoMigration_2_3_Impl());
    _autoMigrations.add(new DB_AutoMigration_3_4_Impl());
    _autoMigrations.add(new DB_AutoMigration_4_5_Impl());
    _autoMigrations.add(new DB_AutoMigration_5_6_Impl());
    _autoMigrations.add(new DB_AutoMigration_6_7_Impl());
    _autoMigrations.add(new DB_AutoMigration_7_8_Impl());
    _autoMigrations.add(new DB_AutoMigration_8_9_Impl());
    _autoMigrations.add(new DB_AutoMigration_9_10_Impl());
    _autoMigrations.add(new DB_AutoMigration_10_11_Impl());
    _autoMigrations.add(new DB_AutoMigration_11_12_Impl());
    _autoMigrations.add(new DB_AutoMigration_12_13_Impl());
    return _autoMigrations;
  }

  @Override
  public BizDao bizDao() {
    // Fast path: once the DAO exists, it is returned without locking.
    if (_bizDao != null) {
      return _bizDao;
    } else {
      // Locks on the database itself, so all accessors share one monitor. The second null check
      // inside the lock stops two threads that both saw null from building two instances. The same
      // pattern is repeated in every accessor below.
      synchronized(this) {
        if(_bizDao == null) {
          _bizDao = new BizDao_Impl(this);
        }
        return _bizDao;
      }
    }
  }

  @Override
  public CateringDao cateringDao() {
    if (_cateringDao != null) {
      return _cateringDao;
    } else {
      synchronized(this) {
        if(_cateringDao == null) {
          _cateringDao = new CateringDao_Impl(this);
        }
        return _cateringDao;
      }
    }
  }

  @Override
  public HangOrderDao hangOrderDao() {
    if (_hangOrderDao != null) {
      return _hangOrderDao;
    } else {
      synchronized(this) {
        if(_hangOrderDao == null) {
          _hangOrderDao = new HangOrderDao_Impl(this);
        }
        return _hangOrderDao;
      }
    }
  }

  @Override
  public OftenGoodsDao oftenGoodsDao() {
    if (_oftenGoodsDao != null) {
      return _oftenGoodsDao;
    } else {
      synchronized(this) {
        if(_oftenGoodsDao == null) {
          _oftenGoodsDao = new OftenGoodsDao_Impl(this);
        }
        return _oftenGoodsDao;
      }
    }
  }

  @Override
  public DeviceLinkDao deviceLinkDao() {
    if (_deviceLinkDao != null) {
      return _deviceLinkDao;
    } else {
      synchronized(this) {
        if(_deviceLinkDao == null) {
          _deviceLinkDao = new DeviceLinkDao_Impl(this);
        }
        return _deviceLinkDao;
      }
    }
  }

  @Override
  public SaleOrderDao saleOrderDao() {
    if (_saleOrderDao != null) {
      return _saleOrderDao;
    } else {
      synchronized(this) {
        if(_saleOrderDao == null) {
          _saleOrderDao = new SaleOrderDao_Impl(this);
        }
        return _saleOrderDao;
      }
    }
  }

  @Override
  public ManufacturerDao manufacturerDao() {
    if (_manufacturerDao != null) {
      return _manufacturerDao;
    } else {
      synchronized(this) {
        if(_manufacturerDao == null) {
          _manufacturerDao = new ManufacturerDao_Impl(this);
        }
        return _manufacturerDao;
      }
    }
  }

  @Override
  public GoodsDao goodsDao() {
    if (_goodsDao != null) {
      return _goodsDao;
    } else {
      synchronized(this) {
        if(_goodsDao == null) {
          _goodsDao = new GoodsDao_Impl(this);
        }
        return _goodsDao;
      }
    }
  }

  @Override
  public GoodsCateDao goodsCateDao() {
    if (_goodsCateDao != null) {
      return _goodsCateDao;
    } else {
      synchronized(this) {
        if(_goodsCateDao == null) {
          _goodsCateDao = new GoodsCateDao_Impl(this);
        }
        return _goodsCateDao;
      }
    }
  }

  // The accessor name differs from the DAO type; this returns the SysDao instance held in _sysDao.
  @Override
  public SysDao sysParamsDao() {
    if (_sysDao != null) {
      return _sysDao;
    } else {
      synchronized(this) {
        if(_sysDao == null) {
          _sysDao = new SysDao_Impl(this);
        }
        return _sysDao;
      }
    }
  }

  @Override
  public PlanDao planDao() {
    if (_planDao != null) {
      return _planDao;
    } else {
      synchronized(this) {
        if(_planDao == null) {
          _planDao = new PlanDao_Impl(this);
        }
        return _planDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public PayDao payDao() {
    if (_payDao != null) {
      return _payDao;
    } else {
      synchronized(this) {
        if(_payDao == null) {
          _payDao = new PayDao_Impl(this);
        }
        return _payDao;
      }
    }
  }

  @Override
  public AdDao adDao() {
    if (_adDao != null) {
      return _adDao;
    } else {
      synchronized(this) {
        if(_adDao == null) {
          _adDao = new AdDao_Impl(this);
        }
        return _adDao;
      }
    }
  }

  @Override
  public ErrorOrderDao errorOrderDao() {
    if (_errorOrderDao != null) {
      return _errorOrderDao;
    } else {
      synchronized(this) {
        if(_errorOrderDao == null) {
          _errorOrderDao = new ErrorOrderDao_Impl(this);
        }
        return _errorOrderDao;
      }
    }
  }
}
