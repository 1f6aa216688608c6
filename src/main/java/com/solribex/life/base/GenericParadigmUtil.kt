package com.solribex.life.base

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Finds the class a subclass gives for a type parameter of its generic base class.
 */
object GenericParadigmUtil {

    /** depth: how many type arguments to descend (0 = the superclass's own); index: which argument. */
    class Pathfinder(val depth: Int, val index: Int)

    fun parseGenericParadigm(clazz: Class<*>, path: List<Pathfinder>): Class<*> {
        var c: Class<*>? = clazz
        var type: Type? = null
        while (c != null && type !is ParameterizedType) {
            type = c.genericSuperclass
            c = c.superclass
        }
        for (p in path) {
            type = (type as ParameterizedType).actualTypeArguments[p.index]
        }
        return raw(type)
    }

    private fun raw(type: Type?): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> raw(type.rawType)
        else -> throw IllegalArgumentException("no class for $type")
    }
}
