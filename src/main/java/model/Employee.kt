package model

/** pinHash holds a bcrypt hash ("$2...") or a plain PIN. */
data class Employee(
    val id: String,
    val name: String,
    val role: String,
    val hasPin: Boolean,
    val pinHash: String?,
)
