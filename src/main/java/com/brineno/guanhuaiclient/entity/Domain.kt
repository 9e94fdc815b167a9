/*
 * Holds one section record whose fields are all nullable and default to null.
 */
package com.brineno.guanhuaiclient.entity

//版块的bean对象
data class Domain(
    val cId: Int? = null,
    val id: Int? = null,
    val name: String? = null,
    val position: String? = null)
{
    /**
     * Prints all four fields in the order they are declared.
     */
    override fun toString(): String {
        return "Domain(cId=$cId, id=$id, name=$name, position=$position)"
    }
}
