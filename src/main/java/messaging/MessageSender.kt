package messaging

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a WhatsApp chat (its wa.me link) with the customer's phone and [text] filled in. */
object MessageSender {
    @JvmStatic
    fun sendMessage(context: Context, phone: String, text: String) {
        val number = phone.filter { it.isDigit() }
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$number?text=" + Uri.encode(text))))
    }
}
