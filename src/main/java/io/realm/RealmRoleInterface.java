/*
 * Declares the String role accessor pair that RealmRoleProxy implements.
 */
package io.realm;

public interface RealmRoleInterface {
    public void setRole(String value);
    public String getRole();
}
