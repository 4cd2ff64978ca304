/*
 * Finds an annotation by returning the first one whose class id matches the name, or null if none
 * does.
 */
package kotlin.reflect.jvm.internal.impl.load.java.structure

import kotlin.reflect.jvm.internal.impl.name.FqName

interface ListBasedJavaAnnotationOwner : JavaAnnotationOwner {
    override fun findAnnotation(fqName: FqName): JavaAnnotation? =
        annotations.firstOrNull { it.classId?.asSingleFqName() == fqName }
}
