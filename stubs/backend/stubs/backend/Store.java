// Stand-in for the app's backend database: what the backend stand-in has been sent, kept in
// memory as named tables of JSON rows, each row under a numeric id, with counters for ids and
// document series. The paid flag stays false: plan, billing and payment calls answer unpaid, and
// only test code may set it.
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Store {

    private final Map<String, TreeMap<Long, JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> counters = new HashMap<>();
    private boolean paid;

    /** The next value of a counter (an id sequence or a document series), starting at 1. */
    public synchronized long next(String counter) {
        long value = counters.getOrDefault(counter, 0L) + 1;
        counters.put(counter, value);
        return value;
    }

    /**
     * Keeps row in table under the id in its idField; when that is missing or 0 the row gets the
     * table's next id first. Returns the row.
     */
    public synchronized JsonObject insert(String table, String idField, JsonObject row) {
        long id = row.has(idField) && !row.get(idField).isJsonNull() ? row.get(idField).getAsLong() : 0;
        if (id == 0) {
            id = next(table);
            row.addProperty(idField, id);
        }
        rows(table).put(id, row);
        return row;
    }

    /** The row with that id, or null. */
    public synchronized JsonObject get(String table, long id) {
        return rows(table).get(id);
    }

    /** Every row of the table, in id order. */
    public synchronized List<JsonObject> all(String table) {
        return new ArrayList<>(rows(table).values());
    }

    /** The rows whose field has that value (compared as text). */
    public synchronized List<JsonObject> find(String table, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows(table).values()) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                found.add(row);
            }
        }
        return found;
    }

    /** The latest row whose field has that value, or null (also when the value is null). */
    public synchronized JsonObject last(String table, String field, String value) {
        if (value == null) {
            return null;
        }
        List<JsonObject> rows = find(table, field, value);
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /** Removes the row with that id; true when there was one. */
    public synchronized boolean remove(String table, long id) {
        return rows(table).remove(id) != null;
    }

    public synchronized boolean paid() {
        return paid;
    }

    /** For test code only: the stand-in itself never pays. */
    public synchronized void setPaid(boolean paid) {
        this.paid = paid;
    }

    synchronized void clear() {
        tables.clear();
        counters.clear();
        paid = false;
    }

    private TreeMap<Long, JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, name -> new TreeMap<>());
    }
}
