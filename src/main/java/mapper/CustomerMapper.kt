/*
 * Converts a CustomerDto to a Customer; a null name becomes an empty string.
 */
package mapper

import app.fenvelor.loyalty.core.network.CustomerDto
import model.Customer

fun CustomerDto.toCustomer(): Customer = Customer(id, phone, name ?: "", points, loyaltyToken)
