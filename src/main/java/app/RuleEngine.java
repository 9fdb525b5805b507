/*
 * Evaluates rule-driven function calls for an event. Each rule is tested through its negative and
 * positive predicate calls, matched rules contribute calls to run, and each call's parameters are
 * resolved recursively, expanding macro references through per-macro rule sets. evaluateTags is
 * the entry point: collectReachable selects calls, resolveFunctionCall runs them, and resolveValue
 * walks parameter nodes, calling resolveMacro, which itself reuses collectReachable and
 * resolveFunctionCall. Every result carries a cacheable flag that is ANDed upward and decides what
 * goes into the two lookup caches.
 */
package app;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import hooks.android.StringTable;
import o.ConfigTree;
import o.Node;
import o.start;

final class RuleEngine {
    // Shared result returned whenever an evaluation step fails
    private static final CacheableResult<Node> DEFAULT_RESULT = new CacheableResult<>(ValueConverter.defaultValue(), true);
    /**
     * Function table used by evaluateTags to run the calls selected from the top-level rules.
     */
    private Map<String, RequirementSet> macros;
    /**
     * Function table for the single call chosen when a macro is expanded.
     */
    private Map<String, RequirementSet> macroFunctions;
    /**
     * Macro nesting level: resolveMacro raises it on entry and lowers it on each return path, and
     * indentation reads it to prefix log messages.
     */
    private int depth;
    private LookupCache<String, CachedMacro> macroCache;
    private ConfigTree dataLayer;
    private EvaluationListener eventListener;
    /**
     * Function table for predicate calls evaluated by resolveObserver.
     */
    private Map<String, RequirementSet> templates;
    private Set<Rule> rules;
    private Map<String, MacroRuleSet> macroRuleSets;
    /**
     * Keyed by the call itself; filled only when every parameter and the function allow caching,
     * and checked before any parameter is resolved.
     */
    private LookupCache<FunctionCall, CacheableResult<Node>> functionCallCache;
    /**
     * Written only under the instance lock; set while evaluateTags runs and reset to null when it
     * finishes.
     */
    private volatile String currentEventName;

    /**
     * The whole evaluation holds the instance lock, so two evaluateTags calls do not interleave
     * their use of depth and the caches.
     */
    public final void evaluateTags(String dataLayerPrefix) {
        synchronized (this) {
            this.setCurrentName(dataLayerPrefix);
            EventEvaluation evaluatedEntity = this.eventListener.startEvent(dataLayerPrefix).createEvaluation();
            Set<Rule> rules = this.rules;
            RuleEvaluation virtualMachine = evaluatedEntity.getRuleEvaluation();
            CollectingRuleCallback checkAddRule = new CollectingRuleCallback(this);
            // Top-level rules are matched with CollectingRuleCallback, starting from an empty
            // macro stack because no macro is being expanded yet.
            CacheableResult<Set<FunctionCall>> ruleSet = this.collectReachable(rules, new HashSet<>(), checkAddRule, virtualMachine);
            for (FunctionCall rule : ruleSet.getValue()) {
                // Each selected call gets a fresh macro stack, so cycle tracking for one call does
                // not carry into the next.
                this.resolveFunctionCall(this.macros, rule, new HashSet<>(), evaluatedEntity.getCallScope());
            }
            this.setCurrentName(null);
        }
    }

    private final void setCurrentName(String message) {
        synchronized (this) {
            this.currentEventName = message;
        }
    }

    /**
     * Tests each rule and gathers calls from matched rules. The callback fills ruleSet and
     * rejectedRules, and after the loop every rejected call is removed, so a removal by any
     * matched rule wins over an addition by another: if rule A adds {t1, t2} and rule B removes
     * {t2}, the result is {t1}. The returned flag is cacheable only if every rule's outcome was,
     * and an empty rule set yields an empty, cacheable result.
     */
    private final CacheableResult<Set<FunctionCall>> collectReachable(Set<Rule> reserveRules, Set<String> subMacros, RuleMatchCallback ruleCallback, RuleEvaluation virtualMachine) {
        Set<FunctionCall> rejectedRules = new HashSet<>();
        Set<FunctionCall> ruleSet = new HashSet<>();
        boolean isValid = true;
        for (Rule reservedRule : reserveRules) {
            // ANDs the cacheability of each predicate evaluated so far; it is used only when the
            // rule passes.
            boolean allValidUnsafe = true;
            CacheableResult<Boolean> elementResult = null;
            RuleScope ruleScope = virtualMachine.newRuleScope();
            // The rule fails as soon as one of these predicates holds
            for (FunctionCall predicate : reservedRule.getNegativePredicates()) {
                CacheableResult<Boolean> observerResult = this.resolveObserver(predicate, subMacros, ruleScope.negativeScope());
                if (observerResult.getValue().booleanValue()) {
                    ValueConverter.toValue(Boolean.valueOf(false));
                    // The failure depends only on this predicate, so only its cacheability is
                    // kept.
                    elementResult = new CacheableResult<>(false, observerResult.isCacheable());
                    break;
                }
                allValidUnsafe = allValidUnsafe && observerResult.isCacheable();
            }
            if (elementResult == null) {
                // The rule fails as soon as one of these predicates does not hold
                for (FunctionCall predicateA : reservedRule.getResumed()) {
                    CacheableResult<Boolean> nameA = this.resolveObserver(predicateA, subMacros, ruleScope.positiveScope());
                    if (!nameA.getValue().booleanValue()) {
                        ValueConverter.toValue(Boolean.valueOf(false));
                        elementResult = new CacheableResult<>(false, nameA.isCacheable());
                        break;
                    }
                    allValidUnsafe = allValidUnsafe && nameA.isCacheable();
                }
            }
            // No predicate failed, which includes a rule with no predicates at all, so the rule
            // matches.
            if (elementResult == null) {
                ValueConverter.toValue(Boolean.valueOf(true));
                elementResult = new CacheableResult<>(true, allValidUnsafe);
            }
            if ((Boolean) elementResult.getValue()) {
                ruleCallback.onRuleMatched(reservedRule, ruleSet, rejectedRules, ruleScope);
            }
            isValid = isValid && elementResult.isCacheable();
        }
        ruleSet.removeAll(rejectedRules);
        virtualMachine.setResultCalls(ruleSet);
        return new CacheableResult<>(ruleSet, isValid);
    }

    /**
     * Runs a predicate call against the templates table, converts the resulting node to a Boolean,
     * records that Boolean back on the scope as a node, and keeps the call's cacheability.
     */
    private final CacheableResult<Boolean> resolveObserver(FunctionCall rule, Set<String> subMacros, CallScope ruleScope) {
        CacheableResult<Node> valueResult = this.resolveFunctionCall(this.templates, rule, subMacros, ruleScope);
        Boolean result = ValueConverter.toBoolean(valueResult.getValue());
        ruleScope.setResult(ValueConverter.toValue(result));
        return new CacheableResult<>(result, valueResult.isCacheable());
    }

    /**
     * At depth 1 or less it returns a fixed table string. Deeper levels get the depth number, then
     * depth minus 2 spaces, then a fixed suffix, so depth 4 gives "4", two spaces, then the
     * suffix.
     */
    private final String indentation() {
        if (this.depth <= 1) {
            return StringTable.get(21921);
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append(Integer.toString(this.depth));
        for (int i = 2; i < this.depth; ++i) {
            buffer.append(' ');
        }
        buffer.append(StringTable.get(21922));
        return buffer.toString();
    }

    /**
     * Expands a macro by name: a cached entry is returned directly, otherwise the macro's own
     * rules choose one call, which is run against macroFunctions. The cached path and the fresh
     * path both push the macro's push value to the data layer, so the push repeats on every
     * expansion. depth must be lowered before every return, which each branch does.
     */
    private final CacheableResult<Node> resolveMacro(String macroName, Set<String> subMacros, MacroScope ruleScope) {
        ++this.depth;
        CachedMacro cgPolicy = this.macroCache.get(macroName);
        if (cgPolicy != null) {
            this.eventListener.onCacheHit();
            this.pushToDataLayer(cgPolicy.getPushValue(), subMacros);
            --this.depth;
            return cgPolicy.getResult();
        }
        MacroRuleSet rulePolicy = this.macroRuleSets.get(macroName);
        // An unknown macro is logged with the current indentation and its name, then reported as
        // failure.
        if (rulePolicy == null) {
            String msg = this.indentation();
            StringBuilder append = new StringBuilder(String.valueOf(msg).length() + 15 + String.valueOf(macroName).length()).append(msg).append(StringTable.get(21923));
            String str = macroName;
            start.fail(append.append(str).toString());
            --this.depth;
            return DEFAULT_RESULT;
        } else {
            Set<Rule> rulesAllowed = rulePolicy.getRules();
            Map<Rule, List<FunctionCall>> addObserversForPredicates = rulePolicy.getAddedCalls();
            Map<Rule, List<String>> addMacrosForPredicates = rulePolicy.getAddedNames();
            Map<Rule, List<FunctionCall>> noObserversForPredicates = rulePolicy.getRemovedCalls();
            Map<Rule, List<String>> noMacrosForPredicates = rulePolicy.getRemovedNames();
            RuleMatchCallback nonMacroMatch = new MacroRuleCallback(this, addObserversForPredicates, addMacrosForPredicates, noObserversForPredicates, noMacrosForPredicates);
            RuleEvaluation trivialRuleScope = ruleScope.getFirst();
            CacheableResult<Set<FunctionCall>> ruleSet = this.collectReachable((Set<Rule>) rulesAllowed, subMacros, (RuleMatchCallback) nonMacroMatch, trivialRuleScope);
            CacheableResult<Set<FunctionCall>> unused = null;
            // With no matched call the macro's default call is used. With several, the first in
            // HashSet iteration order is taken, which is not a defined order, and a warning is
            // logged.
            FunctionCall resultRule = ruleSet.getValue().isEmpty() ? rulePolicy.getDefaultCall() : (FunctionCall) ruleSet.getValue().iterator().next();
            if (ruleSet.getValue().size() > 1) {
                String msg2 = this.indentation();
                StringBuilder append2 = new StringBuilder(String.valueOf(msg2).length() + 37 + String.valueOf(macroName).length()).append(msg2).append(StringTable.get(21924));
                String str2 = macroName;
                start.warn(append2.append(str2).toString());
            }
            // Reached when no rule matched and the macro has no default call.
            if (resultRule == null) {
                --this.depth;
                return DEFAULT_RESULT;
            }
            CacheableResult<Node> macroExpansionResult = this.resolveFunctionCall(this.macroFunctions, resultRule, subMacros, ruleScope.callScope());
            // The expansion is cacheable only if both the rule selection and the chosen call were.
            boolean result = ruleSet.isCacheable() && macroExpansionResult.isCacheable();
            CacheableResult<Node> valueResult = macroExpansionResult;
            // DEFAULT_RESULT is returned as is so callers still recognise the failure by
            // reference.
            if (macroExpansionResult != DEFAULT_RESULT) {
                valueResult = new CacheableResult<>(macroExpansionResult.getValue(), result);
            }
            // The push value is taken from the chosen call and stored with the cached result, so a
            // later cache hit can push it again.
            Node resultCacheable = resultRule.getFallbackObserver();
            if (valueResult.isCacheable()) {
                this.macroCache.put(macroName, new CachedMacro(valueResult, resultCacheable));
            }
            this.pushToDataLayer(resultCacheable, subMacros);
            --this.depth;
            return valueResult;
        }
    }

    /**
     * Hands a push value to the data layer. A single map is pushed, a list has each map element
     * pushed and every other element warned about, and any other value is only warned about. A
     * null value or a failed resolution pushes nothing.
     */
    private final void pushToDataLayer(Node expandedResult, Set<String> macroStack) {
        if (expandedResult == null) {
            return;
        }
        // The current macro stack is passed so that macros inside the push value are still checked
        // for cycles against the expansion in progress.
        CacheableResult<Node> resolvedResult = this.resolveValue(expandedResult, macroStack, new NoOpValueScope());
        if (resolvedResult == DEFAULT_RESULT) {
            return;
        }
        Object obj = ValueConverter.toObject(resolvedResult.getValue());
        if (obj instanceof Map) {
            Map map = (Map) obj;
            this.dataLayer.pushWhenReady(map);
            return;
        } else if (obj instanceof List) {
            for (Object listItem : (List) obj) {
                if (listItem instanceof Map) {
                    Map map = (Map) listItem;
                    this.dataLayer.pushWhenReady(map);
                } else {
                    start.warn(StringTable.get(21930));
                }
            }
            return;
        } else {
            start.warn(StringTable.get(21931));
            return;
        }
    }

    /**
     * Rebuilds a value node with each macro reference replaced by its expansion, recursing through
     * options, map keys and values, and children. A failure anywhere returns DEFAULT_RESULT for
     * the whole node. Nodes rebuilt in the options, map and children branches are always marked
     * not cacheable, so a function call with such a parameter sets hasAllRuntimeParamsCacheable to
     * false and is never cached.
     */
    private final CacheableResult<Node> resolveValue(Node rawValue, Set<String> macroStack, ValueScope debug) {
        int i;
        // A node whose visible flag is false is returned unchanged and cacheable, without looking
        // inside it.
        if (!rawValue.visible) {
            return new CacheableResult<>(rawValue, true);
        }
        switch (rawValue.kind) {
            case 2: {
                // A fresh options array is assigned to the copy, so the input node's own array is
                // left as it was.
                Node pair = ValueNodes.shallowCopy(rawValue);
                pair.options = new Node[rawValue.options.length];
                for (i = 0; i < rawValue.options.length; ++i) {
                    CacheableResult<Node> buildResult = this.resolveValue(rawValue.options[i], macroStack, debug.listItemScope(i));
                    if (buildResult == DEFAULT_RESULT) {
                        return DEFAULT_RESULT;
                    }
                    pair.options[i] = buildResult.getValue();
                }
                return new CacheableResult<>(pair, false);
            }
            case 3: {
                Node map = ValueNodes.shallowCopy(rawValue);
                // Keys and values are paired by index, so their counts must match; otherwise the
                // node fails.
                if (rawValue.details.length != rawValue.subItems.length) {
                    String msg = String.valueOf(rawValue.toString());
                    String prefix = StringTable.get(21929);
                    start.fail(msg.length() != 0 ? prefix.concat(msg) : new String(prefix));
                    return DEFAULT_RESULT;
                }
                map.details = new Node[rawValue.details.length];
                map.subItems = new Node[rawValue.details.length];
                for (int i3 = 0; i3 < rawValue.details.length; ++i3) {
                    CacheableResult<Node> keyResult = this.resolveValue(rawValue.details[i3], macroStack, debug.addTransition(i3));
                    CacheableResult<Node> valueResult = this.resolveValue(rawValue.subItems[i3], macroStack, debug.mapValueScope(i3));
                    if (keyResult == DEFAULT_RESULT || valueResult == DEFAULT_RESULT) {
                        return DEFAULT_RESULT;
                    }
                    map.details[i3] = keyResult.getValue();
                    map.subItems[i3] = valueResult.getValue();
                }
                return new CacheableResult<>(map, false);
            }
            case 4: {
                // A macro that is already being expanded would recurse forever
                if (macroStack.contains(rawValue.label)) {
                    String key = rawValue.label;
                    String keys = macroStack.toString();
                    start.fail(new StringBuilder(String.valueOf(key).length() + 79 + String.valueOf(keys).length()).append(StringTable.get(21926)).append(key).append(StringTable.get(21927)).append(keys).append(StringTable.get(21928)).toString());
                    return DEFAULT_RESULT;
                }
                // The label is removed again after expansion, so the same macro may appear in
                // sibling positions. Only a reference back into the current chain is rejected: if
                // a refers to b and b refers back to a, the stack holds {a, b} when a is met
                // again.
                macroStack.add(rawValue.label);
                CacheableResult<Node> result = Escaper.apply(this.resolveMacro(rawValue.label, macroStack, debug.macroScope()), rawValue.codes);
                macroStack.remove(rawValue.label);
                return result;
            }
            case 7: {
                Node template = ValueNodes.shallowCopy(rawValue);
                template.children = new Node[rawValue.children.length];
                for (i = 0; i < rawValue.children.length; ++i) {
                    CacheableResult<Node> result = this.resolveValue(rawValue.children[i], macroStack, debug.setOrdering(i));
                    if (result == DEFAULT_RESULT) {
                        return DEFAULT_RESULT;
                    }
                    template.children[i] = result.getValue();
                }
                return new CacheableResult<>(template, false);
            }
        }
        // Any kind other than 2, 3, 4 or 7 is logged with its number and fails.
        i = rawValue.kind;
        start.fail(new StringBuilder(25).append(StringTable.get(21925)).append(i).toString());
        return DEFAULT_RESULT;
    }

    /**
     * Runs one call. Its FUNCTION property names an entry in the given table, and every property,
     * including that one, is resolved through resolveValue. The required keys are checked, and
     * then the function computes the result node. A cache hit returns before parameters are
     * resolved and without setting the scope's result.
     */
    private final CacheableResult<Node> resolveFunctionCall(Map<String, RequirementSet> functions, FunctionCall callRule, Set<String> macroStack, CallScope ruleScope) {
        Node allConditionsAndActions = callRule.getProperties().get(com.google.android.gms.internal.gtm.zzb.FUNCTION.toString());
        if (allConditionsAndActions == null) {
            start.fail(StringTable.get(21916));
            return DEFAULT_RESULT;
        }
        String name = allConditionsAndActions.text;
        RequirementSet function = functions.get(name);
        if (function == null) {
            start.fail(String.valueOf(name).concat(StringTable.get(21917)));
            return DEFAULT_RESULT;
        }
        CacheableResult<Node> cachedResult = this.functionCallCache.get(callRule);
        if (cachedResult != null) {
            this.eventListener.onCacheHit();
            return cachedResult;
        }
        Map<String, Node> runtimeParameters = new HashMap<>();
        boolean hasAllRuntimeParamsCacheable = true;
        for (Map.Entry<String, Node> parameter : callRule.getProperties().entrySet()) {
            PropertyScope substitutionFrame = ruleScope.propertyScope(parameter.getKey());
            CacheableResult<Node> parameterResult = this.resolveValue(parameter.getValue(), macroStack, substitutionFrame.intercept(parameter.getValue()));
            if (parameterResult == DEFAULT_RESULT) {
                return DEFAULT_RESULT;
            }
            // Cacheable resolved values are written back into the call through updateProperty,
            // while uncacheable ones go only into this evaluation's parameter map.
            if (parameterResult.isCacheable()) {
                callRule.updateProperty((String) parameter.getKey(), parameterResult.getValue());
            } else {
                hasAllRuntimeParamsCacheable = false;
            }
            runtimeParameters.put(parameter.getKey(), (Node) parameterResult.getValue());
        }
        // A missing required key is logged with both the required and the supplied key sets, and
        // the call fails.
        if (!function.containsRequiredKeys(runtimeParameters.keySet())) {
            String requiredKeysString = String.valueOf(function.getRequiredKeys());
            String actualKeysString = String.valueOf(runtimeParameters.keySet());
            start.fail(new StringBuilder(String.valueOf(name).length() + 43 + String.valueOf(requiredKeysString).length() + String.valueOf(actualKeysString).length()).append(StringTable.get(21918)).append(name).append(StringTable.get(21919)).append(requiredKeysString).append(StringTable.get(21920)).append(actualKeysString).toString());
            return DEFAULT_RESULT;
        }
        // Caching also needs the function to report isSatisfied, so a call with all parameters
        // cacheable still stays uncached when that is false.
        boolean functionCallCacheable = hasAllRuntimeParamsCacheable && function.isSatisfied();
        CacheableResult<Node> macroExpansionResult = new CacheableResult<>(function.resolve(runtimeParameters), functionCallCacheable);
        if (functionCallCacheable) {
            this.functionCallCache.put(callRule, macroExpansionResult);
        }
        ruleScope.setResult((Node) macroExpansionResult.getValue());
        return macroExpansionResult;
    }
}
