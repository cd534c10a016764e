/*
 * Stand-in backend (not the app's real server): a small GraphQL executor over JSON data.
 * It parses the document that the app's generated operations send (fields, aliases, arguments,
 * variables, fragments, inline fragments, @skip/@include), resolves each root field through a
 * resolver registered in Schema, and completes the value against the selection set, reading
 * nested fields from the JSON objects that the resolver returned.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GraphQl {

    /** A root field's resolver: arguments (variables substituted) to a JSON value. */
    public interface Resolver {
        JsonElement resolve(JsonObject args, Request request);
    }

    /** A nested field computed from its parent object, used where the object does not hold the field itself. */
    public interface FieldResolver {
        JsonElement resolve(JsonObject parent, JsonObject args, Request request);
    }

    /** What a resolver knows of the HTTP request. */
    public static final class Request {
        public final String bearerToken;

        public Request(String bearerToken) {
            this.bearerToken = bearerToken;
        }
    }

    /** An error that goes back to the app as a GraphQL error. */
    public static final class Failure extends RuntimeException {
        public Failure(String message) {
            super(message);
        }
    }

    static final class Field {
        String alias;
        String name;
        Map<String, Object> args = new LinkedHashMap<>();
        List<Object> selections; // Field, Spread, Inline
        List<Directive> directives = new ArrayList<>();
    }

    static final class Spread {
        String name;
        List<Directive> directives = new ArrayList<>();
    }

    static final class Inline {
        String typeCondition;
        List<Object> selections;
        List<Directive> directives = new ArrayList<>();
    }

    static final class Directive {
        String name;
        Map<String, Object> args = new LinkedHashMap<>();
    }

    static final class Variable {
        final String name;

        Variable(String name) {
            this.name = name;
        }
    }

    static final class EnumValue {
        final String name;

        EnumValue(String name) {
            this.name = name;
        }
    }

    static final class Operation {
        String kind = "query";
        String name;
        Map<String, Object> variableDefaults = new LinkedHashMap<>();
        List<Object> selections;
    }

    static final class Fragment {
        String typeCondition;
        List<Object> selections;
    }

    // ---- parsing ----

    private final String src;
    private int pos;
    private final List<Operation> operations = new ArrayList<>();
    private final Map<String, Fragment> fragments = new LinkedHashMap<>();

    private GraphQl(String src) {
        this.src = src;
    }

    private void skip() {
        while (pos < src.length()) {
            char c = src.charAt(pos);
            if (c == '#') {
                while (pos < src.length() && src.charAt(pos) != '\n') pos++;
            } else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') {
                pos++;
            } else {
                break;
            }
        }
    }

    private boolean peek(char c) {
        skip();
        return pos < src.length() && src.charAt(pos) == c;
    }

    private boolean peekSpread() {
        skip();
        return src.startsWith("...", pos);
    }

    private void expect(char c) {
        if (!peek(c)) throw new Failure("Syntax error: expected '" + c + "' at " + pos);
        pos++;
    }

    private String name() {
        skip();
        int start = pos;
        while (pos < src.length() && (Character.isLetterOrDigit(src.charAt(pos)) || src.charAt(pos) == '_')) pos++;
        if (start == pos) throw new Failure("Syntax error: expected a name at " + pos);
        return src.substring(start, pos);
    }

    private void parseDocument() {
        while (true) {
            skip();
            if (pos >= src.length()) break;
            if (peek('{')) {
                Operation op = new Operation();
                op.selections = selectionSet();
                operations.add(op);
                continue;
            }
            String keyword = name();
            if (keyword.equals("fragment")) {
                String fragmentName = name();
                String on = name();
                if (!on.equals("on")) throw new Failure("Syntax error: expected 'on'");
                Fragment f = new Fragment();
                f.typeCondition = name();
                directives();
                f.selections = selectionSet();
                fragments.put(fragmentName, f);
            } else {
                Operation op = new Operation();
                op.kind = keyword;
                if (!peek('(') && !peek('{') && !peek('@')) op.name = name();
                if (peek('(')) {
                    pos++;
                    while (!peek(')')) {
                        expect('$');
                        String var = name();
                        expect(':');
                        // Variable types are read and discarded, so values are never checked or
                        // coerced against them, unlike the GraphQL spec's variable coercion.
                        type();
                        if (peek('=')) {
                            pos++;
                            op.variableDefaults.put(var, value());
                        }
                        directives();
                    }
                    pos++;
                }
                directives();
                op.selections = selectionSet();
                operations.add(op);
            }
        }
    }

    private void type() {
        if (peek('[')) {
            pos++;
            type();
            expect(']');
        } else {
            name();
        }
        if (peek('!')) pos++;
    }

    private List<Directive> directives() {
        List<Directive> list = new ArrayList<>();
        while (peek('@')) {
            pos++;
            Directive d = new Directive();
            d.name = name();
            if (peek('(')) d.args = arguments();
            list.add(d);
        }
        return list;
    }

    private Map<String, Object> arguments() {
        Map<String, Object> args = new LinkedHashMap<>();
        expect('(');
        while (!peek(')')) {
            String key = name();
            expect(':');
            args.put(key, value());
        }
        pos++;
        return args;
    }

    private List<Object> selectionSet() {
        expect('{');
        List<Object> list = new ArrayList<>();
        while (!peek('}')) {
            if (peekSpread()) {
                pos += 3;
                skip();
                if (src.startsWith("on", pos) && !Character.isLetterOrDigit(src.charAt(pos + 2)) && src.charAt(pos + 2) != '_') {
                    name();
                    Inline inline = new Inline();
                    inline.typeCondition = name();
                    inline.directives = directives();
                    inline.selections = selectionSet();
                    list.add(inline);
                } else if (peek('{') || peek('@')) {
                    Inline inline = new Inline();
                    inline.directives = directives();
                    inline.selections = selectionSet();
                    list.add(inline);
                } else {
                    Spread spread = new Spread();
                    spread.name = name();
                    spread.directives = directives();
                    list.add(spread);
                }
            } else {
                Field field = new Field();
                String first = name();
                if (peek(':')) {
                    pos++;
                    field.alias = first;
                    field.name = name();
                } else {
                    field.name = first;
                }
                if (peek('(')) field.args = arguments();
                field.directives = directives();
                if (peek('{')) field.selections = selectionSet();
                list.add(field);
            }
        }
        pos++;
        return list;
    }

    private Object value() {
        skip();
        char c = src.charAt(pos);
        if (c == '$') {
            pos++;
            return new Variable(name());
        }
        if (c == '"') return string();
        if (c == '[') {
            pos++;
            List<Object> list = new ArrayList<>();
            while (!peek(']')) list.add(value());
            pos++;
            return list;
        }
        if (c == '{') {
            pos++;
            Map<String, Object> map = new LinkedHashMap<>();
            while (!peek('}')) {
                String key = name();
                expect(':');
                map.put(key, value());
            }
            pos++;
            return map;
        }
        if (c == '-' || Character.isDigit(c)) {
            int start = pos++;
            while (pos < src.length() && "0123456789.eE+-".indexOf(src.charAt(pos)) >= 0) pos++;
            String n = src.substring(start, pos);
            // Integers become Long here, while the GraphQL spec limits Int to 32 bits and rejects
            // larger values; this parser accepts any value that a long can hold.
            return n.contains(".") || n.contains("e") || n.contains("E") ? (Object) Double.parseDouble(n) : (Object) Long.parseLong(n);
        }
        String word = name();
        switch (word) {
            case "true": return Boolean.TRUE;
            case "false": return Boolean.FALSE;
            case "null": return null;
            default: return new EnumValue(word);
        }
    }

    private String string() {
        StringBuilder sb = new StringBuilder();
        pos++;
        // Only plain quoted strings are read; the spec's triple-quoted block strings are not
        // handled.
        while (src.charAt(pos) != '"') {
            char c = src.charAt(pos++);
            if (c == '\\') {
                char e = src.charAt(pos++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(src.substring(pos, pos + 4), 16)); pos += 4; break;
                    default: sb.append(e);
                }
            } else {
                sb.append(c);
            }
        }
        pos++;
        return sb.toString();
    }

    // ---- execution ----

    private JsonObject variables;
    private Schema schema;
    private Request request;

    /** Runs one operation of the document and returns the response body ({data} or {errors}). */
    public static JsonObject execute(Schema schema, String document, String operationName, JsonObject variables, Request request) {
        JsonObject response = new JsonObject();
        try {
            GraphQl g = new GraphQl(document);
            g.parseDocument();
            Operation op = null;
            for (Operation o : g.operations) {
                // With no operation name, the last operation in the document runs, whereas the
                // spec requires an error when a document has more than one operation and no name
                // is given.
                if (operationName == null || operationName.equals(o.name)) op = o;
            }
            if (op == null) throw new Failure("Unknown operation " + operationName);
            g.schema = schema;
            g.request = request;
            g.variables = variables == null ? new JsonObject() : variables.deepCopy();
            for (Map.Entry<String, Object> d : op.variableDefaults.entrySet()) {
                if (!g.variables.has(d.getKey())) g.variables.add(d.getKey(), g.toJson(d.getValue()));
            }
            // Any kind other than mutation, subscription included, resolves against the query
            // roots, without the spec's stream or single-root-field rule for subscriptions.
            Map<String, Resolver> roots = op.kind.equals("mutation") ? schema.mutations : schema.queries;
            JsonObject data = new JsonObject();
            for (Field field : g.collect(op.selections, null)) {
                if (field.name.equals("__typename")) {
                    data.addProperty(key(field), op.kind.equals("mutation") ? "Mutation" : "Query");
                    continue;
                }
                Resolver resolver = roots.get(field.name);
                if (resolver == null) throw new Failure("The stand-in backend does not serve " + op.kind + " field " + field.name);
                JsonElement value = resolver.resolve(g.arguments(field.args), request);
                data.add(key(field), g.complete(value, field.selections));
            }
            response.add("data", data);
        } catch (RuntimeException e) {
            JsonArray errors = new JsonArray();
            JsonObject error = new JsonObject();
            error.addProperty("message", e instanceof Failure ? e.getMessage() : "Bad request: " + e);
            errors.add(error);
            response.add("errors", errors);
            response.add("data", JsonNull.INSTANCE);
        }
        return response;
    }

    private static String key(Field f) {
        return f.alias != null ? f.alias : f.name;
    }

    private JsonObject arguments(Map<String, Object> args) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, Object> e : args.entrySet()) {
            if (e.getValue() instanceof Variable && !variables.has(((Variable) e.getValue()).name)) continue;
            o.add(e.getKey(), toJson(e.getValue()));
        }
        return o;
    }

    @SuppressWarnings("unchecked")
    private JsonElement toJson(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof Variable) {
            JsonElement e = variables.get(((Variable) v).name);
            return e == null ? JsonNull.INSTANCE : e;
        }
        if (v instanceof EnumValue) return new JsonPrimitive(((EnumValue) v).name);
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<Object>) v) a.add(toJson(x));
            return a;
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) o.add(e.getKey(), toJson(e.getValue()));
        return o;
    }

    private boolean included(List<Directive> directives) {
        for (Directive d : directives) {
            JsonElement ifValue = toJson(d.args.get("if"));
            boolean flag = ifValue.isJsonPrimitive() && ifValue.getAsBoolean();
            if (d.name.equals("skip") && flag) return false;
            // Unknown directives are ignored, and a missing if counts as false, where the spec
            // rejects both in validation.
            if (d.name.equals("include") && !flag) return false;
        }
        return true;
    }

    /** The fields that apply to an object of the given type, fragments flattened, in order. */
    private List<Field> collect(List<Object> selections, String typename) {
        List<Field> out = new ArrayList<>();
        for (Object s : selections) {
            if (s instanceof Field) {
                if (included(((Field) s).directives)) out.add((Field) s);
            } else if (s instanceof Spread) {
                Spread spread = (Spread) s;
                Fragment f = fragments.get(spread.name);
                if (f == null) throw new Failure("Unknown fragment " + spread.name);
                if (included(spread.directives) && Schema.matches(f.typeCondition, typename)) out.addAll(collect(f.selections, typename));
            } else {
                Inline inline = (Inline) s;
                if (included(inline.directives) && (inline.typeCondition == null || Schema.matches(inline.typeCondition, typename))) {
                    out.addAll(collect(inline.selections, typename));
                }
            }
        }
        return out;
    }

    private JsonElement complete(JsonElement value, List<Object> selections) {
        if (value == null || value.isJsonNull()) return JsonNull.INSTANCE;
        if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : value.getAsJsonArray()) out.add(complete(item, selections));
            return out;
        }
        if (selections == null || !value.isJsonObject()) return value;
        JsonObject object = value.getAsJsonObject();
        String typename = object.has("__typename") ? object.get("__typename").getAsString() : null;
        JsonObject out = new JsonObject();
        for (Field field : collect(selections, typename)) {
            String k = key(field);
            JsonElement v = field.name.equals("__typename")
                    ? (typename == null ? JsonNull.INSTANCE : new JsonPrimitive(typename))
                    : object.has(field.name) || !schema.fields.containsKey(field.name) ? object.get(field.name)
                    : schema.fields.get(field.name).resolve(object, arguments(field.args), request);
            JsonElement done = complete(v, field.selections);
            // Fields with the same response key are merged without the spec's check that they
            // share one field name and the same arguments.
            out.add(k, out.has(k) ? merge(out.get(k), done) : done);
        }
        return out;
    }

    /** Two selections of one field (from different fragments) give one value holding both. */
    private static JsonElement merge(JsonElement a, JsonElement b) {
        if (a.isJsonObject() && b.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : b.getAsJsonObject().entrySet()) {
                JsonElement old = a.getAsJsonObject().get(e.getKey());
                a.getAsJsonObject().add(e.getKey(), old == null ? e.getValue() : merge(old, e.getValue()));
            }
            return a;
        }
        if (a.isJsonArray() && b.isJsonArray() && a.getAsJsonArray().size() == b.getAsJsonArray().size()) {
            for (int i = 0; i < a.getAsJsonArray().size(); i++) a.getAsJsonArray().set(i, merge(a.getAsJsonArray().get(i), b.getAsJsonArray().get(i)));
            return a;
        }
        return b;
    }
}
