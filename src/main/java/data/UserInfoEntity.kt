/*
 * Parsed user record: a numeric id and an optional phone number.
 */
package data

data class UserInfoEntity(val id: Long, val phone: String?)
