/*
 * Maps GoodsStructOther objects to the bmzx_stru_oth table for a generic entity operator. Fifteen
 * static Property descriptors name the columns, and the bind methods copy the entity's getters
 * into a prepared SQLiteStatement by position, in allProperties order (mer_id at 1 through
 * make_time at 15). Rows are keyed by mer_id and spbm together, with no single id column. Insert
 * binding falls back to a Property's defaultValue when a field is null, while update binding
 * writes NULL and then appends the two key values for the row match. The class holds no
 * per-instance state, so _instance can be shared by all callers.
 */
package com.jallevel.cashier.data.db.entity.catering;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class GoodsStructOther_ implements Entity<GoodsStructOther> {
    public final static String tableName = "bmzx_stru_oth";
    public final static String description = "商品构成其它属性";
    public final static Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public final static Property spbm = new Property(tableName, "spbm", "spbm", String.class, false, null);
    public final static Property sale_date_lx = new Property(tableName, "sale_date_lx", "sale_date_lx", String.class, false, null);
    public final static Property sale_date_s = new Property(tableName, "sale_date_s", "sale_date_s", String.class, false, null);
    public final static Property sale_date_e = new Property(tableName, "sale_date_e", "sale_date_e", String.class, false, null);
    public final static Property sale_dateset = new Property(tableName, "sale_dateset", "sale_dateset", String.class, false, null);
    public final static Property sale_time_s = new Property(tableName, "sale_time_s", "sale_time_s", String.class, false, null);
    public final static Property sale_time_e = new Property(tableName, "sale_time_e", "sale_time_e", String.class, false, null);
    /**
     * baling_pay, start_sl and make_time are the only Double columns here. Every bind method sends
     * them with bindDouble, and an insert parses their defaults with Double.parseDouble.
     */
    public final static Property baling_pay = new Property(tableName, "baling_pay", "baling_pay", Double.class, false, null);
    public final static Property start_sl = new Property(tableName, "start_sl", "start_sl", Double.class, false, null);
    public final static Property spicy = new Property(tableName, "spicy", "spicy", String.class, false, null);
    public final static Property zxj = new Property(tableName, "zxj", "zxj", String.class, false, null);
    public final static Property type = new Property(tableName, "type", "type", String.class, false, null);
    public final static Property stall = new Property(tableName, "stall", "stall", String.class, false, null);
    public final static Property make_time = new Property(tableName, "make_time", "make_time", Double.class, false, null);
    public final static GoodsStructOther_ _instance = new GoodsStructOther_();
    public final static Class<?> entityClass = GoodsStructOther.class;
    /**
     * List index plus one is the parameter position used by bindInsertionAdapterValue and by the
     * first fifteen positions of bindUpdateAdapterValue. Adding or moving a property here requires
     * the same change in both binders, or values land in the wrong columns.
     */
    public final static List<Property> allProperties = Arrays.asList(
            mer_id,
            spbm,
            sale_date_lx,
            sale_date_s,
            sale_date_e,
            sale_dateset,
            sale_time_s,
            sale_time_e,
            baling_pay,
            start_sl,
            spicy,
            zxj,
            type,
            stall,
            make_time
    );
    /**
     * The order mer_id, spbm matches delete positions 1 and 2 and update positions 16 and 17.
     */
    public final static List<Property> compositePK = Arrays.asList(
            mer_id,
            spbm
    );
    @Override
    public String getTableName() {
        return tableName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Class<?> getEntityClass() {
        return entityClass;
    }

    @Override
    public Property getIdProperty() {
        // Returns null because rows are identified only by the composite key from getCompositePK.
        return null;
    }

    @Override
    public List<Property> getAllProperties() {
        return allProperties;
    }
    @Override
    public List<Property> getCompositePK() {
        return compositePK;
    }
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, GoodsStructOther entity) {
if (entity.getMer_id() == null){
if (mer_id.defaultValue != null){
stmt.bindText(1, mer_id.defaultValue);
} else {
stmt.bindNull(1);
}} else {
stmt.bindText(1, entity.getMer_id());
}

if (entity.getSpbm() == null){
if (spbm.defaultValue != null){
stmt.bindText(2, spbm.defaultValue);
} else {
stmt.bindNull(2);
}} else {
stmt.bindText(2, entity.getSpbm());
}
if (entity.getSale_date_lx() == null){
if (sale_date_lx.defaultValue != null){
stmt.bindText(3, sale_date_lx.defaultValue);
} else {
stmt.bindNull(3);
}} else {
stmt.bindText(3, entity.getSale_date_lx());
}
if (entity.getSale_date_s() == null){
if (sale_date_s.defaultValue != null){
stmt.bindText(4, sale_date_s.defaultValue);
} else {
stmt.bindNull(4);
}} else {
stmt.bindText(4, entity.getSale_date_s());
}
if (entity.getSale_date_e() == null){
if (sale_date_e.defaultValue != null){
stmt.bindText(5, sale_date_e.defaultValue);
} else {
stmt.bindNull(5);
}} else {
stmt.bindText(5, entity.getSale_date_e());
}
if (entity.getSale_dateset() == null){
if (sale_dateset.defaultValue != null){
stmt.bindText(6, sale_dateset.defaultValue);
} else {
stmt.bindNull(6);
}} else {
stmt.bindText(6, entity.getSale_dateset());
}
if (entity.getSale_time_s() == null){
if (sale_time_s.defaultValue != null){
stmt.bindText(7, sale_time_s.defaultValue);
} else {
stmt.bindNull(7);
}} else {
stmt.bindText(7, entity.getSale_time_s());
}
if (entity.getSale_time_e() == null){
if (sale_time_e.defaultValue != null){
stmt.bindText(8, sale_time_e.defaultValue);
} else {
stmt.bindNull(8);
}} else {
stmt.bindText(8, entity.getSale_time_e());
}
// The default string is parsed here, at bind time, so a default that is not numeric fails only
// when an insert with a null baling_pay runs. The same holds for start_sl and make_time below.
if (entity.getBaling_pay() == null){
if (baling_pay.defaultValue != null){
stmt.bindDouble(9, Double.parseDouble(baling_pay.defaultValue));
} else {
stmt.bindNull(9);
}} else {
stmt.bindDouble(9, entity.getBaling_pay());
}
if (entity.getStart_sl() == null){
if (start_sl.defaultValue != null){
stmt.bindDouble(10, Double.parseDouble(start_sl.defaultValue));
} else {
stmt.bindNull(10);
}} else {
stmt.bindDouble(10, entity.getStart_sl());
}
if (entity.getSpicy() == null){
if (spicy.defaultValue != null){
stmt.bindText(11, spicy.defaultValue);
} else {
stmt.bindNull(11);
}} else {
stmt.bindText(11, entity.getSpicy());
}
if (entity.getZxj() == null){
if (zxj.defaultValue != null){
stmt.bindText(12, zxj.defaultValue);
} else {
stmt.bindNull(12);
}} else {
stmt.bindText(12, entity.getZxj());
}
if (entity.getType() == null){
if (type.defaultValue != null){
stmt.bindText(13, type.defaultValue);
} else {
stmt.bindNull(13);
}} else {
stmt.bindText(13, entity.getType());
}
if (entity.getStall() == null){
if (stall.defaultValue != null){
stmt.bindText(14, stall.defaultValue);
} else {
stmt.bindNull(14);
}} else {
stmt.bindText(14, entity.getStall());
}
if (entity.getMake_time() == null){
if (make_time.defaultValue != null){
stmt.bindDouble(15, Double.parseDouble(make_time.defaultValue));
} else {
stmt.bindNull(15);
}} else {
stmt.bindDouble(15, entity.getMake_time());
}
    }

    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, GoodsStructOther entity) {
        stmt.bindText(1,entity.getMer_id());
        stmt.bindText(2,entity.getSpbm());
    }
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, GoodsStructOther entity) {
if (entity.getMer_id() == null){
stmt.bindNull(1);      } else {
stmt.bindText(1, entity.getMer_id());
      }
if (entity.getSpbm() == null){
stmt.bindNull(2);      } else {
stmt.bindText(2, entity.getSpbm());
      }
if (entity.getSale_date_lx() == null){
stmt.bindNull(3);      } else {
stmt.bindText(3, entity.getSale_date_lx());
      }
if (entity.getSale_date_s() == null){
stmt.bindNull(4);      } else {
stmt.bindText(4, entity.getSale_date_s());
      }
if (entity.getSale_date_e() == null){
stmt.bindNull(5);      } else {
stmt.bindText(5, entity.getSale_date_e());
      }
if (entity.getSale_dateset() == null){
stmt.bindNull(6);      } else {
stmt.bindText(6, entity.getSale_dateset());
      }
if (entity.getSale_time_s() == null){
stmt.bindNull(7);      } else {
stmt.bindText(7, entity.getSale_time_s());
      }
if (entity.getSale_time_e() == null){
stmt.bindNull(8);      } else {
stmt.bindText(8, entity.getSale_time_e());
      }
if (entity.getBaling_pay() == null){
stmt.bindNull(9);      } else {
stmt.bindDouble(9, entity.getBaling_pay());
      }
if (entity.getStart_sl() == null){
stmt.bindNull(10);      } else {
stmt.bindDouble(10, entity.getStart_sl());
      }
if (entity.getSpicy() == null){
stmt.bindNull(11);      } else {
stmt.bindText(11, entity.getSpicy());
      }
if (entity.getZxj() == null){
stmt.bindNull(12);      } else {
stmt.bindText(12, entity.getZxj());
      }
if (entity.getType() == null){
stmt.bindNull(13);      } else {
stmt.bindText(13, entity.getType());
      }
if (entity.getStall() == null){
stmt.bindNull(14);      } else {
stmt.bindText(14, entity.getStall());
      }
if (entity.getMake_time() == null){
stmt.bindNull(15);      } else {
stmt.bindDouble(15, entity.getMake_time());
      }
        // The key is bound again after the fifteen column values, so the statement's key
        // placeholders must be its last two, with mer_id first. These two bindings skip the null
        // checks used above, so both key fields must be set.
        stmt.bindText(16,entity.getMer_id());
        stmt.bindText(17,entity.getSpbm());
    }
}
