/*
 * Declares two abstract lookups scoped by merchant, a system user by the username argument and a
 * user permission by limit_id, implemented outside this SysUser Dao.
 */
package com.jallevel.cashier.data.db.dao;

import com.jallevel.cashier.data.db.entity.system.SysUser;
import com.jallevel.cashier.data.db.entity.system.SysUserPermission;
import com.bribenex.room.operator.api.dao.Dao;

public abstract class UserDao extends Dao<SysUser> {

    /**
     * 根据用户id查询用户
     */
    public abstract SysUser getSysUserByUserId(String mer_id, String username);

    /**
     * 根据权限id查询用户权限
     */
    public abstract SysUserPermission getSysUserPermissionByLimitId(String mer_id, String limit_id);
}
