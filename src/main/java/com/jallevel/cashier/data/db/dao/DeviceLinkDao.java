/*
 * Stores and looks up device links grouped by merchant id, store number and use. Any write that
 * leaves a link enabled first turns off every link in the same group, inside one
 * RoomOperator.runInTx transaction. After each change, deletion included,
 * CTX.get().notifyDeviceLinkUpdate() is called once the transaction block has returned. Toggles
 * and saves are also logged as events with the link serialized to JSON.
 */
package com.jallevel.cashier.data.db.dao;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.db.entity.local.DeviceLink;
import com.jallevel.cashier.data.db.entity.local.DeviceLink_;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.dao.Dao;

import java.util.List;

public abstract class DeviceLinkDao extends Dao<DeviceLink> {

  /**
   * Changes is_enabled on the passed object itself, then writes that object back. Disabling
   * touches only this row. Enabling first disables the whole group, this row included, and then
   * rewrites this row as enabled. The order of the two updates matters: if they were swapped, the
   * bulk update would switch this row off again.
   */
  public void toggleDeviceLinkEnable(DeviceLink data) {
    RoomOperator.runInTx(() -> {
      if (data.isIs_enabled()) {
        data.setIs_enabled(false);
        RoomOperator.op(DeviceLink.class)
          .update(data);
      } else {
        RoomOperator.op(DeviceLink.class)
          .updateBuilder()
          .set(DeviceLink_.is_enabled, false)
          .build()
          .equal(DeviceLink_.mer_id, data.getMer_id())
          .equal(DeviceLink_.store_no, data.getStore_no())
          .equal(DeviceLink_.use, data.getUse())
          .update();
        data.setIs_enabled(true);
        RoomOperator.op(DeviceLink.class)
          .update(data);
      }
    });
    CTX.get().notifyDeviceLinkUpdate();
    Log.log("event", "toggleDeviceLinkEnable", "设置设备连接的启用状态", JsonConverter.toJson(data));
  }

  /**
   * 保存 DeviceLink；若其为启用状态，先停用同商户、同门店、同用途的其他连接
   */
  public void saveDeviceLink(DeviceLink data) {
    RoomOperator.runInTx(() -> {
      if (data.isIs_enabled()) {
        RoomOperator.op(DeviceLink.class)
          .updateBuilder()
          .set(DeviceLink_.is_enabled, false)
          .build()
          .equal(DeviceLink_.mer_id, data.getMer_id())
          .equal(DeviceLink_.store_no, data.getStore_no())
          .equal(DeviceLink_.use, data.getUse())
          .update();
      }
      RoomOperator.op(DeviceLink.class)
        .save(data);
    });
    CTX.get().notifyDeviceLinkUpdate();
    // The id is read after the save, so the label depends on the id the object carries at that
    // point. A null id is logged as an add, and any other value as a modification.
    Log.log("event", "saveDeviceLink", data.getId() == null ? "添加设备连接" : "修改设备连接", JsonConverter.toJson(data));
  }

  public void deleteDeviceLinkById(long id) {
    RoomOperator.op(DeviceLink.class)
      .deleteById(id);
    CTX.get().notifyDeviceLinkUpdate();
  }

  public List<DeviceLink> findDeviceLinkList(String mer_id, String store_no, int use) {
    return RoomOperator.op(DeviceLink.class)
      .query()
      .equal(DeviceLink_.mer_id, mer_id)
      .equal(DeviceLink_.store_no, store_no)
      .equal(DeviceLink_.use, use)
      .build()
      .find();
  }

  public DeviceLink findOneValidDeviceLink(String mer_id, String store_no, int use) {
    return RoomOperator.op(DeviceLink.class)
      .query()
      .equal(DeviceLink_.mer_id, mer_id)
      .equal(DeviceLink_.store_no, store_no)
      .equal(DeviceLink_.use, use)
      .equal(DeviceLink_.is_enabled, true)
      .build()
      .findFirst();
  }
}
