// Stand-in for the app's servers: gives answers the shape of the bean the app reads (see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A real server sends every field of its beans; the records this stand-in keeps only hold what
 * the app sent. Before an answer goes out, each field that the bean type declares non-null
 * (Kotlin checks its constructor parameters) and that the record lacks gets an empty value of
 * its type: "" / 0 / false / [] / {} / a nested object filled the same way. Nullable fields stay
 * absent. The bean classes are read by reflection when they are on the class path (they are when
 * the server runs beside the app); otherwise answers go out as stored.
 */
final class Shapes {
    private static final String APP = "com.fw.timestore.";
    private static final Map<Class<?>, Set<String>> NON_NULL = new ConcurrentHashMap<>();

    private Shapes() {
    }

    /** Fills {@code data} for the type written as in ApiService, e.g. "base.ListBean<ui.main.bean.X>". */
    static JsonElement fill(JsonElement data, String type) {
        if (type == null || data == null || data.isJsonNull()) return data;
        Type t;
        try {
            t = parse(type.replace(" ", "").replace("?", ""), new int[]{0});
        } catch (ClassNotFoundException | RuntimeException | LinkageError e) {
            return data;
        }
        try {
            return fill(data, t, new HashMap<>(), 0);
        } catch (RuntimeException | LinkageError e) {
            return data;
        }
    }

    private static JsonElement fill(JsonElement e, Type t, Map<TypeVariable<?>, Type> vars, int depth) {
        if (t instanceof TypeVariable<?> && vars.containsKey(t)) t = vars.get(t);
        // Below six levels of nesting, a record is sent as stored and gets no filling. Any
        // non-null field missing there stays absent, even though, as the class comment says, a
        // real server sends every field.
        if (e == null || e.isJsonNull() || depth > 6) return e;
        Class<?> raw = rawOf(t);
        if (raw == null) return e;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() && (raw == String.class || raw == Integer.class || raw == int.class || raw == Long.class || raw == long.class)) {
            // an integer field (or a string the app parses as one) gets 30019, not 30019.0
            Object w = Store.whole(e.getAsDouble());
            return w instanceof Long ? new JsonPrimitive((Long) w) : e;
        }
        if (Collection.class.isAssignableFrom(raw) && e.isJsonArray()) {
            Type el = argOf(t, 0);
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(el == null ? x : fill(x, el, vars, depth + 1));
            return out;
        }
        if (Map.class.isAssignableFrom(raw) && e.isJsonObject()) {
            Type v = argOf(t, 1);
            if (v == null) return e;
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) out.add(x.getKey(), fill(x.getValue(), v, vars, depth + 1));
            return out;
        }
        if (!e.isJsonObject() || !isBean(raw)) return e;
        Map<TypeVariable<?>, Type> inner = new HashMap<>(vars);
        if (t instanceof ParameterizedType) {
            TypeVariable<?>[] tv = raw.getTypeParameters();
            Type[] args = ((ParameterizedType) t).getActualTypeArguments();
            for (int i = 0; i < tv.length && i < args.length; i++) inner.put(tv[i], args[i]);
        }
        JsonObject src = e.getAsJsonObject();
        JsonObject out = src.deepCopy();
        Set<String> required = nonNull(raw);
        for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                SerializedName sn = f.getAnnotation(SerializedName.class);
                String name = sn != null ? sn.value() : f.getName();
                if (src.has(name) && !src.get(name).isJsonNull()) {
                    out.add(name, fill(src.get(name), f.getGenericType(), inner, depth + 1));
                } else if (required.contains(f.getName())) {
                    JsonElement d = empty(f.getGenericType(), inner, depth + 1);
                    if (d != null) out.add(name, d);
                }
            }
        }
        return out;
    }

    /** The empty value of a type, or null where none fits. */
    private static JsonElement empty(Type t, Map<TypeVariable<?>, Type> vars, int depth) {
        if (t instanceof TypeVariable<?> && vars.containsKey(t)) t = vars.get(t);
        Class<?> c = rawOf(t);
        if (c == null) return null;
        if (c == String.class || c == CharSequence.class || c == Object.class) return new JsonPrimitive("");
        if (c == Boolean.class || c == boolean.class) return new JsonPrimitive(false);
        if (Number.class.isAssignableFrom(c) || (c.isPrimitive() && c != void.class)) return new JsonPrimitive(0);
        if (c == Character.class) return new JsonPrimitive("");
        if (Collection.class.isAssignableFrom(c) || c.isArray()) return new JsonArray();
        if (Map.class.isAssignableFrom(c)) return new JsonObject();
        if (isBean(c) && depth <= 6) return fill(new JsonObject(), t, vars, depth);
        // Enums, interfaces and types under java. or kotlin. that are not handled above have no
        // empty value here. A missing non-null field of such a type therefore stays absent from
        // the answer, while a real server would send it.
        return null;
    }

    private static boolean isBean(Class<?> c) {
        String n = c.getName();
        return !c.isPrimitive() && !c.isEnum() && !c.isInterface() && !n.startsWith("java.") && !n.startsWith("kotlin.");
    }

    private static boolean isKotlin(Class<?> c) {
        for (java.lang.annotation.Annotation a : c.getDeclaredAnnotations()) {
            if (a.annotationType().getName().equals("kotlin.Metadata")) return true;
        }
        return false;
    }

    /**
     * Names of the constructor parameters Kotlin declares non-null: the primary constructor is
     * called with nulls, filling one reference argument more at each try; each
     * "Parameter specified as non-null is null: ..., parameter x" names one.
     */
    static Set<String> nonNull(Class<?> c) {
        return NON_NULL.computeIfAbsent(c, k -> {
            Set<String> names = new HashSet<>();
            try {
                probe(k, names);
            } catch (RuntimeException | LinkageError e) {
                // a class that cannot be constructed here: keep what was found
            }
            return names;
        });
    }

    private static void probe(Class<?> k, Set<String> names) {
        // Only classes carrying kotlin.Metadata are probed. For any other bean the required set is
        // empty, so its missing fields are never filled.
        if (!isKotlin(k)) return;
        Constructor<?> best = null;
        for (Constructor<?> ctor : k.getDeclaredConstructors()) {
            Class<?>[] p = ctor.getParameterTypes();
            if (ctor.isSynthetic() || (p.length > 0 && p[p.length - 1].getName().equals("kotlin.jvm.internal.DefaultConstructorMarker"))) continue;
            if (p.length == 1 && p[0].getName().equals("android.os.Parcel")) continue;
            if (best == null || p.length > best.getParameterCount()) best = ctor;
        }
        if (best == null || best.getParameterCount() == 0) return;
        best.setAccessible(true);
        Class<?>[] p = best.getParameterTypes();
        Object[] args = new Object[p.length];
        for (int i = 0; i < p.length; i++) args[i] = p[i].isPrimitive() ? zero(p[i]) : null;
        int next = 0;
        for (int tries = 0; tries <= p.length; tries++) {
            try {
                best.newInstance(args);
                break;
            } catch (InvocationTargetException ite) {
                Throwable cause = ite.getCause();
                String m = cause == null ? null : cause.getMessage();
                if (!(cause instanceof NullPointerException) || m == null || !m.contains("parameter ")) break;
                names.add(m.substring(m.lastIndexOf("parameter ") + 10).trim());
                while (next < p.length && p[next].isPrimitive()) next++;
                if (next >= p.length) break;
                args[next] = dummy(p[next]);
                next++;
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                break;
            }
        }
    }

    private static Object zero(Class<?> c) {
        if (c == boolean.class) return false;
        if (c == char.class) return (char) 0;
        if (c == byte.class) return (byte) 0;
        if (c == short.class) return (short) 0;
        if (c == int.class) return 0;
        if (c == long.class) return 0L;
        if (c == float.class) return 0f;
        return 0d;
    }

    private static Object dummy(Class<?> c) {
        if (c == String.class || c == CharSequence.class) return "";
        if (c == Object.class) return new Object();
        if (c == Integer.class || c == Number.class) return 0;
        if (c == Long.class) return 0L;
        if (c == Double.class) return 0d;
        if (c == Float.class) return 0f;
        if (c == Boolean.class) return false;
        if (c == Short.class) return (short) 0;
        if (c == Byte.class) return (byte) 0;
        if (List.class.isAssignableFrom(c) || c == Collection.class || c == Iterable.class) return new ArrayList<>();
        if (Map.class.isAssignableFrom(c)) return new HashMap<>();
        if (Set.class.isAssignableFrom(c)) return new HashSet<>();
        try {
            Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Object unsafe = f.get(null);
            return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, c);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static Class<?> rawOf(Type t) {
        if (t instanceof Class<?>) return (Class<?>) t;
        if (t instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) t).getRawType();
        if (t instanceof java.lang.reflect.WildcardType) return rawOf(((java.lang.reflect.WildcardType) t).getUpperBounds()[0]);
        return null;
    }

    private static Type argOf(Type t, int i) {
        if (!(t instanceof ParameterizedType)) return null;
        Type[] a = ((ParameterizedType) t).getActualTypeArguments();
        if (i >= a.length) return null;
        Type x = a[i];
        if (x instanceof java.lang.reflect.WildcardType) x = ((java.lang.reflect.WildcardType) x).getUpperBounds()[0];
        return x;
    }

    // ---- "base.ListBean<ui.main.bean.X>" -> Type ----

    private static Type parse(String s, int[] pos) throws ClassNotFoundException {
        int start = pos[0];
        while (pos[0] < s.length() && "<>,".indexOf(s.charAt(pos[0])) < 0) pos[0]++;
        Class<?> raw = classFor(s.substring(start, pos[0]));
        if (pos[0] < s.length() && s.charAt(pos[0]) == '<') {
            List<Type> args = new ArrayList<>();
            do {
                pos[0]++;
                args.add(parse(s, pos));
            } while (pos[0] < s.length() && s.charAt(pos[0]) == ',');
            pos[0]++; // '>'
            Type[] a = args.toArray(new Type[0]);
            return new ParameterizedType() {
                public Type[] getActualTypeArguments() {
                    return a;
                }

                public Type getRawType() {
                    return raw;
                }

                public Type getOwnerType() {
                    return null;
                }
            };
        }
        return raw;
    }

    private static Class<?> classFor(String n) throws ClassNotFoundException {
        switch (n) {
            case "List": case "MutableList": case "ArrayList": return List.class;
            case "Map": case "MutableMap": case "HashMap": return Map.class;
            case "String": return String.class;
            case "Int": return Integer.class;
            case "Long": return Long.class;
            case "Double": return Double.class;
            case "Float": return Float.class;
            case "Boolean": return Boolean.class;
            case "Any": return Object.class;
            default: break;
        }
        String name = n.startsWith("com.") ? n : APP + n;
        ClassLoader cl = Shapes.class.getClassLoader();
        while (true) {
            try {
                return Class.forName(name, false, cl);
            } catch (ClassNotFoundException e) {
                int dot = name.lastIndexOf('.');
                if (dot < 0 || !Character.isUpperCase(name.charAt(name.lastIndexOf('.', dot - 1) + 1))) throw e;
                name = name.substring(0, dot) + "$" + name.substring(dot + 1);
            }
        }
    }

    static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }
}
