/*
 * Carries a user's id, account, display name, role, superior's id and department name as a
 * serializable bean with plain accessors. MyApplication keeps the current user through
 * setUserEntity.
 */
package whut.d9lab.survey.entity;

import java.io.Serializable;

/**
 * 登录用户
 */
public class UserEntity implements Serializable {
    private int id;
    private String account;
    private String userName;
    private String role;
    private int parentId;
    private Department department;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /** 上级id */
    public int getparentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    /** 所在部门 */
    public static class Department implements Serializable {
        /**
         * Department must be Serializable too; otherwise Java serialization of a UserEntity fails
         * with NotSerializableException when it reaches this object.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
