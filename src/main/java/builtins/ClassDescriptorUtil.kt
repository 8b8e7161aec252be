package builtins

import descriptors.ClassDescriptor
import descriptorutil.ClassIdLookup
import resolve.DescriptorChecks

// True for a companion object whose outer class is one of [JvmPrimitiveClassIds.classIdSet]
fun JvmPrimitiveClassIds.isMappedBuiltIn(classDescriptor: ClassDescriptor) =
        DescriptorChecks.isCompanionObject(classDescriptor) &&
                classIdSet.contains(ClassIdLookup.classIdOf(classDescriptor)?.parentClassId)
