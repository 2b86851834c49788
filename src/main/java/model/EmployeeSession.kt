package model

/** The employee working the app now; the session ends eight hours after loggedInAt. */
data class EmployeeSession(
    @JvmField val employee: Employee,
    @JvmField val loggedInAt: Long = System.currentTimeMillis(),
)
