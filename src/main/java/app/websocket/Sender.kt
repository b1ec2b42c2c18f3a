/*
 * Three singleton senders, each with a fixed numeric code and label.
 */
package app.websocket

sealed class Sender(val code: Int) {
    data object UserSender : Sender(0) {
        /**
         * Replaces the data object's generated toString, otherwise UserSender.
         */
        override fun toString(): String {
            return "USER"
        }
    }

    data object NpcSender : Sender(1) {
        override fun toString(): String {
            return "NPC"
        }
    }

    data object SystemSender : Sender(2) {
        override fun toString(): String {
            return "SYSTEM"
        }
    }
}
