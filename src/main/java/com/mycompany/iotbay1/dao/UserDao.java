/*
 * Declares an empty data access class with no members.
 */
package com.mycompany.iotbay1.dao;

public class UserDao {
}
