/*
 * Turns a Builder's conditions into a Realm query over one class. The Builder gathers equality
 * conditions, at most one "in" condition and ordered sort fields. Each call to toRealmResults or
 * toRealmResult rebuilds the query through makeQuery, which rejects equalTo and in used together.
 * Values are dispatched by their runtime type to the matching RealmQuery overload, and RealmString
 * and RealmDouble are unwrapped to String and Double first.
 */
package com.torrimex.personalityrouter.android.repository;

import com.torrimex.personalityrouter.android.model.realm.RealmDouble;
import com.torrimex.personalityrouter.android.model.realm.RealmString;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BaseRealmSpecification<T extends RealmObject> implements RealmSpecification<T> {

    /**
     * The builder is shared rather than copied, so later changes to it affect this specification's
     * next query.
     */
    protected final Builder builder;

    public BaseRealmSpecification(Builder builder) {
        this.builder = builder;
    }

    @Override
    public RealmResults<T> toRealmResults(Realm realm) {
        // Keys and directions fill parallel arrays in insertion order. With several sort
        // fields, their priority follows the order they were added.
        String[] sortKeys = new String[builder.sorts.keySet().size()];
        Sort[] sorts = new Sort[builder.sorts.keySet().size()];
        int i = 0;
        for (Object keyObject : builder.sorts.keySet()) {
            String key = (String) keyObject;
            sortKeys[i] = key;
            sorts[i] = (Sort) builder.sorts.get(key);
            i++;
        }

        // With no sort fields, the arrays have length zero and findAll returns the results
        // unsorted.
        if (sortKeys == null || sortKeys.length <= 0) {
            return makeQuery(realm).findAll();
        } else {
            return makeQuery(realm).findAllSorted(sortKeys, sorts);
        }
    }

    @Override
    public T toRealmResult(Realm realm) {
        // findFirst yields null when nothing matches, which BaseRealmRepository.findOne checks
        // for.
        return makeQuery(realm).findFirst();
    }

    private RealmQuery<T> makeQuery(Realm realm) {
        RealmQuery<T> query = realm.where(builder.clazz);

        // The Builder accepts both kinds, so the conflict is caught here on each query build
        // rather than when the conditions are set.
        if (builder.equalTo.size() > 0 && builder.in.size() > 0)
            throw new IllegalStateException("You cannot set equalTo and in query same the time.");

        if (builder.equalTo.size() > 0) {
            for (Object keyObject : builder.equalTo.keySet()) {
                String key = (String) keyObject;
                Object value = builder.equalTo.get(key);

                // Chained equalTo conditions are joined with AND; since the map is a HashMap, the
                // condition order is unspecified, and that does not change an AND.
                query = equalTo(query, key, value);
            }
        } else if (builder.in.size() > 0) {
            // Builder.in allows only one entry, so this loop runs at most once.
            for (Object keyObject : builder.in.keySet()) {
                String key = (String) keyObject;
                List list = (List) builder.in.get(key);

                if (list.size() == 0) {
                    // An empty list matches nothing, whatever the field's type.
                    query.alwaysFalse();
                } else {
                    query = queryIn(query, key, list);
                }
            }
        }

        return query;
    }

    /**
     * The overload is picked by the value's runtime class; for example, Integer 5 goes to
     * equalTo(key, Integer). A null value matches no branch and fails with NullPointerException in
     * the else branch's getClass call.
     */
    private RealmQuery equalTo(RealmQuery query, String key, Object value) {
        if (value instanceof String)
            query.equalTo(key, (String) value);
        else if (value instanceof Byte)
            query.equalTo(key, (Byte) value);
        else if (value instanceof Short)
            query.equalTo(key, (Short) value);
        else if (value instanceof Integer)
            query.equalTo(key, (Integer) value);
        else if (value instanceof Long)
            query.equalTo(key, ((Long) value));
        else if (value instanceof Double)
            query.equalTo(key, (Double) value);
        else if (value instanceof Float)
            query.equalTo(key, (Float) value);
        else if (value instanceof Boolean)
            query.equalTo(key, (Boolean) value);
        else if (value instanceof Date)
            query.equalTo(key, (Date) value);
        else if(value instanceof RealmString)
            query.equalTo(key, ((RealmString) value).getValue());
        else if(value instanceof RealmDouble)
            query.equalTo(key, Double.valueOf(((RealmDouble) value).getValue()));
        else
            throw new IllegalStateException("Not supported value type - " + value.getClass().getSimpleName());

        return query;
    }

    private RealmQuery queryIn(RealmQuery query, String key, List list) {
        // The element type is taken from the first element only; for example, [1L, 2L] becomes a
        // Long[]. A later element of another type makes toArray throw ArrayStoreException, and a
        // null first element causes a NullPointerException in the final else.
        if (list.get(0) instanceof String)
            query.in(key, (String[]) list.toArray(new String[list.size()]));
        else if (list.get(0) instanceof Byte)
            query.in(key, (Byte[]) list.toArray(new Byte[list.size()]));
        else if (list.get(0) instanceof Short)
            query.in(key, (Short[]) list.toArray(new Short[list.size()]));
        else if (list.get(0) instanceof Integer)
            query.in(key, (Integer[]) list.toArray(new Integer[list.size()]));
        else if (list.get(0) instanceof Long)
            query.in(key, (Long[]) list.toArray(new Long[list.size()]));
        else if (list.get(0) instanceof Double)
            query.in(key, (Double[]) list.toArray(new Double[list.size()]));
        else if (list.get(0) instanceof Float)
            query.in(key, (Float[]) list.toArray(new Float[list.size()]));
        else if (list.get(0) instanceof Boolean)
            query.in(key, (Boolean[]) list.toArray(new Boolean[list.size()]));
        else if (list.get(0) instanceof Date)
            query.in(key, (Date[]) list.toArray(new Date[list.size()]));
        else if(list.get(0) instanceof RealmString) {
            // Wrappers cannot go through toArray into String[], so each one is unwrapped in turn;
            // a null RealmString element throws NullPointerException.
            String[] values = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                RealmString realmString = (RealmString) list.get(i);
                values[i] = realmString.getValue();
            }
            query.in(key, values);
        } else if(list.get(0) instanceof RealmDouble) {
            // Each RealmDouble's primitive value is boxed into the Double array one at a time.
            Double[] values = new Double[list.size()];
            for (int i = 0; i < list.size(); i++) {
                RealmDouble d = (RealmDouble) list.get(i);
                values[i] = d.getValue();
            }
            query.in(key, values);
        } else
            throw new IllegalStateException("Not supported value type - " + list.get(0).getClass().getSimpleName());

        return query;
    }

    /**
     * Collects the query conditions that BaseRealmSpecification reads directly from its protected
     * maps when it builds the query.
     */
    public static class Builder<T extends RealmObject> {

        protected Class<T> clazz;
        protected Map<String, Object> equalTo;
        protected Map<String, Sort> sorts;
        protected Map<String, List> in;

        public Builder(Class<T> clazz) {
            this.clazz = clazz;
            this.equalTo = new HashMap();
            // LinkedHashMap keeps the insertion order, which sets the sort priority.
            this.sorts = new LinkedHashMap<>();
            this.in = new HashMap<>();
        }

        /**
         * Calling this again with the same key replaces the earlier value, so only the last value
         * for each field is used.
         */
        public Builder equalTo(String keyName, Object value) {
            this.equalTo.put(keyName, value);
            return this;
        }

        /**
         * Re-adding a field changes its direction but keeps its first position; for example,
         * sort(a), sort(b), sort(a, DESCENDING) still sorts by a first.
         */
        public Builder sort(String fieldName, Sort sort) {
            this.sorts.put(fieldName, sort);
            return this;
        }

        public Builder in(String keyName, List in) {
            // Any second call throws, even one with the same key.
            if (this.in.size() > 0) {
                throw new IllegalStateException("Cannot set multiple in query");
            }
            this.in.put(keyName, in);
            return this;
        }

        public BaseRealmSpecification build() {
            // Returns a raw BaseRealmSpecification, so its element type goes unchecked at the call
            // site.
            return new BaseRealmSpecification(this);
        }
    }
}
