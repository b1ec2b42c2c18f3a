/*
 * Wraps a getter method, an optional setter method and an overridden property as a subclass of
 * f_2, keeping all three as public fields. The name comes from the property and the visibility and
 * source come from the getter.
 */
package app.descriptors

import H6.Z_2
import H6.b_2
import H6.e
import H6.g0_2
import I6.h_2
import S6.f_2

/**
 * The fifth super argument is true exactly when a setter is supplied.
 */
class FakeOverrideGetter(
    ownerDescriptor: e,
    getterMethod: g0_2,
    setterMethod: g0_2?,
    overriddenProperty: Z_2
) :
    f_2(
        ownerDescriptor,
        h_2.i0.b(),
        getterMethod.o(),
        getterMethod.getVisibility(),
        setterMethod != null,
        overriddenProperty.getName(),
        getterMethod.getSource(),
        null,
        b_2.a_2.DECLARATION,
        false,
        null
    ) {

    val getter = getterMethod

    val setter = setterMethod
    val overridden = overriddenProperty
}
