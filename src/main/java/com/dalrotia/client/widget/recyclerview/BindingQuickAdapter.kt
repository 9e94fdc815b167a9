/*
 * Lets BaseQuickAdapter rows be built from a ViewBinding class instead of a layout id, which is
 * why the base gets 0. The binding class is found by reflection on the subclass's type arguments.
 * Its static inflate method is called for each new row holder. Other rows get a holder whose
 * binding only returns their root.
 */
package com.dalrotia.client.widget.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

/** BaseQuickAdapter whose rows are inflated from the ViewBinding class named as the second type argument. */
abstract class BindingQuickAdapter<T, VB : ViewBinding> : BaseQuickAdapter<T, BindingQuickAdapter.BindingHolder<VB>>(0) {

    /**
     * binding_2 returns the same object as binding. For header and other plain rows, binding is
     * not really a VB, so using it as one throws ClassCastException.
     */
    class BindingHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root) {
        val binding_2: VB get() = binding
    }

    /** Header, footer, empty and load-more rows are plain views; their holder's binding is only their root. */
    @Suppress("UNCHECKED_CAST")
    override fun createBaseViewHolder(view: View): BindingHolder<VB> = BindingHolder(ViewBinding { view } as VB)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
        // Generated binding classes have a static inflate(LayoutInflater, ViewGroup, boolean).
        // Passing false leaves attaching to the RecyclerView.
        val inflate = bindingClass().getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        @Suppress("UNCHECKED_CAST")
        return BindingHolder(inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB)
    }

    /**
     * Walks up from the runtime class and returns the first ViewBinding class among a superclass's
     * type arguments. For class A : BindingQuickAdapter<Item, RowBinding>(), Item is skipped and
     * RowBinding returned. A VB left as a type variable is not a Class, so it throws.
     */
    private fun bindingClass(): Class<*> {
        var c: Class<*>? = javaClass
        while (c != null) {
            (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
                if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
            }
            c = c.superclass
        }
        throw IllegalStateException("No ViewBinding type argument on " + javaClass.name)
    }
}
