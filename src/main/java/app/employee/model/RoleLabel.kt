package app.employee.model

import model.Employee

/** The employee's role as shown on screen; an unknown role is shown as stored. */
fun Employee.roleLabel(): String = when (role.lowercase()) {
    "owner" -> "Propietario"
    "admin" -> "Administrador"
    "manager" -> "Gerente"
    "cashier" -> "Cajero"
    "employee" -> "Empleado"
    else -> role
}
