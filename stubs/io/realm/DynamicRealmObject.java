// Stand-in for Realm Java (io.realm:realm-android-library 10.x): one row of the dynamic view of the
// in-memory Realm in Realm.kt. Written in Java, as Realm's is, so Kotlin callers see its getters as
// platform types.
package io.realm;

import java.util.Date;
import java.util.LinkedHashMap;

/** Whole numbers are kept as Long, as Realm returns them from get(); lists are live RealmLists. */
public class DynamicRealmObject implements RealmModel {
    String className;
    final LinkedHashMap<String, Object> values;

    DynamicRealmObject(String className, LinkedHashMap<String, Object> values) {
        this.className = className;
        this.values = values;
    }

    public String getType() {
        return className;
    }

    public String[] getFieldNames() {
        return values.keySet().toArray(new String[0]);
    }

    public boolean hasField(String fieldName) {
        return values.containsKey(fieldName);
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        return (E) value(fieldName);
    }

    public boolean isNull(String fieldName) {
        return value(fieldName) == null;
    }

    /**
     * A field holding another type makes these getters fail with ClassCastException. Realm's
     * DynamicRealmObject checks the field type first and throws IllegalArgumentException.
     */
    public String getString(String fieldName) {
        return (String) value(fieldName);
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) value(fieldName);
    }

    public short getShort(String fieldName) {
        return ((Number) value(fieldName)).shortValue();
    }

    public int getInt(String fieldName) {
        return ((Number) value(fieldName)).intValue();
    }

    public long getLong(String fieldName) {
        return ((Number) value(fieldName)).longValue();
    }

    public float getFloat(String fieldName) {
        return ((Number) value(fieldName)).floatValue();
    }

    public double getDouble(String fieldName) {
        return ((Number) value(fieldName)).doubleValue();
    }

    public byte[] getBlob(String fieldName) {
        return (byte[]) value(fieldName);
    }

    public Date getDate(String fieldName) {
        return (Date) value(fieldName);
    }

    public DynamicRealmObject getObject(String fieldName) {
        return (DynamicRealmObject) value(fieldName);
    }

    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        return (RealmList<DynamicRealmObject>) value(fieldName);
    }

    /** A list of values, each read as the given type (Integer.class, String.class...). */
    @SuppressWarnings("unchecked")
    public <E> RealmList<E> getList(String fieldName, Class<E> primitiveType) {
        RealmList<Object> list = (RealmList<Object>) value(fieldName);
        // Stored values are converted in place so the returned list stays the live one.
        for (int i = 0; i < list.size(); i++) {
            list.set(i, convert(list.get(i), primitiveType));
        }
        return (RealmList<E>) list;
    }

    /**
     * The value is stored as given, with no check of the field's type or of a primary key. Realm
     * parses a String into a boolean, number or date field, and throws IllegalArgumentException
     * when a primary key is changed after the object was created.
     */
    public void set(String fieldName, Object value) {
        value(fieldName);
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            value = ((Number) value).longValue();
        }
        values.put(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setShort(String fieldName, short value) {
        set(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public void setFloat(String fieldName, float value) {
        set(fieldName, value);
    }

    public void setDouble(String fieldName, double value) {
        set(fieldName, value);
    }

    public void setBlob(String fieldName, byte[] value) {
        set(fieldName, value);
    }

    public void setDate(String fieldName, Date value) {
        set(fieldName, value);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        set(fieldName, value);
    }

    public void setNull(String fieldName) {
        set(fieldName, null);
    }

    /** The field's list takes the given elements. */
    public <E> void setList(String fieldName, RealmList<E> list) {
        RealmList<Object> copy = new RealmList<>();
        copy.addAll(list);
        set(fieldName, copy);
    }

    @Override
    public String toString() {
        return className + values;
    }

    private Object value(String fieldName) {
        if (!values.containsKey(fieldName)) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        return values.get(fieldName);
    }

    private static Object convert(Object item, Class<?> type) {
        if (!(item instanceof Number)) return item;
        Number number = (Number) item;
        if (type == Integer.class) return number.intValue();
        if (type == Long.class) return number.longValue();
        if (type == Short.class) return number.shortValue();
        if (type == Byte.class) return number.byteValue();
        if (type == Float.class) return number.floatValue();
        if (type == Double.class) return number.doubleValue();
        return item;
    }
}
