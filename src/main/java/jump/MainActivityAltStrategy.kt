/*
 * Starts MainActivity with the JumpData stored as a Serializable extra under jump_data. Its code
 * is identical to MainActivityStrategy, so jump types 2 and 3 arrive the same way.
 */
package jump

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.example.chatbird.app.MainActivity

class MainActivityAltStrategy : JumpStrategy() {
    override fun execute(context: Context, data: JumpData) {
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtras(Bundle().apply {
                putSerializable("jump_data", data)
            })
        }
        context.startActivity(intent)
    }
}
