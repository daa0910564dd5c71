// Stand-in for the EasyHttp library (com.hjq.http), which no registry serves; see README.
package com.hjq.http;

import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.ResponseClass;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Reflection helpers for reading a request's fields and a listener's result type. */
public final class EasyUtils {

    /** The fields of a class and of its superclasses, the superclasses' first. */
    public static List<Field> getAllFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            fields.addAll(0, Arrays.asList(c.getDeclaredFields()));
        }
        return fields;
    }

    /** A static final field is a constant, not a parameter. */
    public static boolean isConstantField(Field field) {
        int modifiers = field.getModifiers();
        return Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers);
    }

    /**
     * The type argument T that an OnHttpListener<T> (or a ResponseClass<T>) is given by the class
     * of the object or by one of its superclasses; Object when none is given.
     */
    public static Type getGenericType(Object object) {
        Class<?> target = object instanceof ResponseClass ? ResponseClass.class : OnHttpListener.class;
        Map<Type, Type> known = new HashMap<>();
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            List<Type> supers = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
            supers.add(c.getGenericSuperclass());
            for (Type s : supers) {
                if (!(s instanceof ParameterizedType)) {
                    continue;
                }
                ParameterizedType p = (ParameterizedType) s;
                Type[] args = p.getActualTypeArguments();
                if (p.getRawType() == target) {
                    Type type = known.getOrDefault(args[0], args[0]);
                    return type instanceof TypeVariable ? Object.class : type;
                }
                if (s == c.getGenericSuperclass()) {
                    TypeVariable<?>[] vars = c.getSuperclass().getTypeParameters();
                    for (int i = 0; i < vars.length; i++) {
                        known.put(vars[i], known.getOrDefault(args[i], args[i]));
                    }
                }
            }
        }
        return Object.class;
    }
}
