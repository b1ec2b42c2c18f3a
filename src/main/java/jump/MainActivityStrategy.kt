/*
 * Starts MainActivity with the JumpData stored as a Serializable extra under the key jump_data.
 * Jump type 2 reaches here, and type 3 follows an identical path.
 */
package jump

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.example.chatbird.app.MainActivity

class MainActivityStrategy : JumpStrategy() {
    override fun execute(context: Context, data: JumpData) {
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtras(Bundle().apply {
                putSerializable("jump_data", data)
            })
        }
        context.startActivity(intent)
    }
}
