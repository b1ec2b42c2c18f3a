/*
 * Holds the actual, compiler, language and expected versions and the file path for one error.
 */
package app.version

data class IncompatibleVersionErrorData(
    val actualVersion: Any?,
    val compilerVersion: Any?,
    val languageVersion: Any?,
    val expectedVersion: Any?,
    val filePath: String
)
