/*
 * Collects the declared fields of a class and of all its superclasses, with subclass fields before
 * superclass fields.
 */
package com.zaldarel.mobile.axb.reflect;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReflectUtils {

	public static List<Field> getDeclardFields(Class<?> clz) {
		return getAllClassField(clz,null);
	}

	private static List<Field> getAllClassField(Class<?> clz, List<Field> list) {
		if (list == null) {
			list = new ArrayList<Field>();
		}
		// Recursion stops at null or at a class whose simple name is Object, so Object's own
		// fields are never added.
		if (clz != null && !clz.getSimpleName().equals("Object")) {
			list.addAll(Arrays.asList(clz.getDeclaredFields()));
			return getAllClassField(clz.getSuperclass(), list);
		}else {
			return list;
		}
	}
}
