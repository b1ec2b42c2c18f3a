/*
 * Creates a ModuleBuilder, lets the caller's lambda configure it, then returns it.
 */
package app.types

import module.ModuleBuilder

fun buildModule(eager: Boolean = false, moduleDeclaration: (ModuleBuilder) -> Unit): ModuleBuilder {
    val moduleBuilder = ModuleBuilder(eager)
    moduleDeclaration(moduleBuilder)
    return moduleBuilder
}
