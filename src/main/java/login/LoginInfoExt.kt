package login

import app.model2.LoginInfo

/** Whether this login is the account's first sign-in (a missing flag counts as no). */
fun LoginInfo.isFirstSignIn(): Boolean = firstSignIn == true
