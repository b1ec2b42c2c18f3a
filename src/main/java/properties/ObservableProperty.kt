/*
 * Backs a delegated property with one untyped value: reads return it directly, while each write
 * goes to beforeChange, which may reject it, and only accepted writes are stored and then passed
 * to afterChange.
 */
package properties

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty(initialValue: Any?) : ReadWriteProperty<Any?, Any?> {
     var value: Any? = initialValue


public     abstract fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean

public     open fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Unit {        
    }

     public override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

     // The new value is only stored when beforeChange accepts it
     public override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Captured before the store so afterChange still receives the previous value.
        val oldValue = this.value
        if (beforeChange(property, oldValue, value)) {
            this.value = value
            afterChange(property, oldValue, value)
        }
    }

     public override fun toString(): String = "ObservableProperty(value=$value)"
}
