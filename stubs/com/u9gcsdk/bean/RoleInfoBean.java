package com.u9gcsdk.bean;

/**
 * Stand-in for the U9GC channel SDK (a sign-in and billing service, not served): a game role.
 */
public class RoleInfoBean {
	public String serverId, roleId, roleName;

	public void setServerId(String serverId) { this.serverId = serverId; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
}
