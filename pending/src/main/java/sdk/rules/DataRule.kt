/*
 * Holds named data rules parsed from a JSON string in one shared CopyOnWriteArraySet, and hands
 * them out as copies. loadRules and replaceRules clear the set before parsing, so a reader that
 * runs between those steps can see an empty or partly filled set. If the text is not valid JSON,
 * the set is left empty. Each public accessor first checks b_2.e. On any Throwable it passes the
 * error to b_2.c and returns null, or nothing, instead of throwing.
 */
package sdk.rules

import annotation.x0_2
import org.json.JSONException
import org.json.JSONObject
import pf.l_2
import java.util.concurrent.CopyOnWriteArraySet

@x0_2(x0_2.a_2.LIBRARY_GROUP)
class DataRule private constructor(
    private val name: String,
    private val keyRules: List<String>,
    private val valRule: String
) {
    /**
     * Returns a new ArrayList, so changes to it never reach this rule's own list. Returns null
     * when b_2.e(this) is true or the copy throws.
     */
    fun getKeyRules(): List<String>? {
        if (com.facebook.internal.instrument.crashshield.b_2.e(this)) {
            return null
        }
        try {
            return ArrayList(keyRules)
        } catch (t: Throwable) {
            com.facebook.internal.instrument.crashshield.b_2.c(t, this)
            return null
        }
    }

    fun getName(): String? {
        if (com.facebook.internal.instrument.crashshield.b_2.e(this)) {
            return null
        }
        try {
            return name
        } catch (t: Throwable) {
            com.facebook.internal.instrument.crashshield.b_2.c(t, this)
            return null
        }
    }

    fun getValRule(): String? {
        if (com.facebook.internal.instrument.crashshield.b_2.e(this)) {
            return null
        }
        try {
            return valRule
        } catch (t: Throwable) {
            com.facebook.internal.instrument.crashshield.b_2.c(t, this)
            return null
        }
    }

    companion object {
        private const val KEY_FIELD = "k"
        private const val VALUE_FIELD = "v"
        private const val KEY_SEPARATOR = ","
        /**
         * The one set shared by all callers. Iterating a CopyOnWriteArraySet works on a snapshot,
         * so copies taken by ruleNames and rules don't see later changes.
         */
        private val registeredRules = CopyOnWriteArraySet<DataRule>()
        val ruleNames: Set<String>?
            @l_2
            get() {
                if (com.facebook.internal.instrument.crashshield.b_2.e(DataRule::class.java)) {
                    return null
                }
                try {
                    return collectRuleNames()
                } catch (t: Throwable) {
                    com.facebook.internal.instrument.crashshield.b_2.c(t, DataRule::class.java)
                    return null
                }
            }
        val rules: Set<DataRule>?
            @l_2
            get() {
                if (com.facebook.internal.instrument.crashshield.b_2.e(DataRule::class.java)) {
                    return null
                }
                try {
                    return copyRules()
                } catch (t: Throwable) {
                    com.facebook.internal.instrument.crashshield.b_2.c(t, DataRule::class.java)
                    return null
                }
            }

        /**
         * Entry point for raw rule JSON. It has the same effect as replaceRules, but any Throwable
         * goes to b_2.c instead of propagating.
         */
        @l_2
        fun loadRules(rulesFromServer: String) {
            if (com.facebook.internal.instrument.crashshield.b_2.e(DataRule::class.java)) {
                return
            }
            try {
                replaceRules(rulesFromServer)
            } catch (t: Throwable) {
                com.facebook.internal.instrument.crashshield.b_2.c(t, DataRule::class.java)
            }
        }

        // Each entry maps a rule name to an object whose "k" holds comma-separated key rules and "v" the value rule.
        private fun parseRules(root: JSONObject) {
            val keysItr = root.keys()
            while (keysItr.hasNext()) {
                val key = keysItr.next()
                // Entries whose value is not a JSON object are skipped.
                val rule = root.optJSONObject(key) ?: continue
                val keyRuleString = rule.optString(KEY_FIELD)
                val valueRule = rule.optString(VALUE_FIELD)
                // optString returns an empty string for a missing "k", so such entries are
                // dropped. A missing "v" is kept as an empty value rule.
                if (keyRuleString.isEmpty()) {
                    continue
                }
                // The split is literal on commas with no trimming: "a, b" gives the key rules "a"
                // and " b".
                registeredRules.add(
                    DataRule(
                        key, keyRuleString.split(KEY_SEPARATOR),
                        valueRule
                    )
                )
            }
        }

        /**
         * The names go into a HashSet, so their order is not kept.
         */
        @l_2
        fun collectRuleNames(): Set<String> {
            val result = HashSet<String>()
            for (rule in registeredRules) {
                result.add(rule.getName()!!)
            }
            return result
        }

        @l_2
        fun copyRules(): Set<DataRule> = HashSet(
            registeredRules
        )

        @l_2
        fun replaceRules(rulesFromServer: String) {
            try {
                registeredRules.clear()
                parseRules(JSONObject(rulesFromServer))
            } catch (je: JSONException) {
                // swallow
            }
        }
    }
}
