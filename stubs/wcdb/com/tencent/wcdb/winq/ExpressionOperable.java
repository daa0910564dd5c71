/*
 * Puts a "?" in the SQL text for each value and keeps the values aside for binding, whereas WCDB's
 * winq writes literal values into the description itself, so SQL from this stub needs getBindArgs
 * to run.
 */
package com.tencent.wcdb.winq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for WCDB 2's ExpressionOperable (see core.Database): builds SQL text with a "?" for each
 * value, and keeps the values to bind to them in order. A null value is SQL NULL.
 */
public abstract class ExpressionOperable {
    final String description;
    final List<Object> bindArgs;

    ExpressionOperable(String description, List<Object> bindArgs) {
        this.description = description;
        this.bindArgs = bindArgs;
    }

    /** The SQL text, with "?" where a value is bound. */
    public String getDescription() {
        return description;
    }

    /** The values for the "?" of getDescription(), in order (String, Long or Double). */
    public List<Object> getBindArgs() {
        return Collections.unmodifiableList(bindArgs);
    }

    public Expression isNull() {
        return new Expression("(" + description + " IS NULL)", bindArgs);
    }

    public Expression and(ExpressionOperable operand) {
        return binary("AND", operand);
    }

    public Expression or(ExpressionOperable operand) {
        return binary("OR", operand);
    }

    public Expression eq(long operand) {
        return compare("=", operand);
    }

    public Expression eq(String operand) {
        return compare("=", operand);
    }

    public Expression notEq(long operand) {
        return compare("!=", operand);
    }

    public Expression notEq(String operand) {
        return compare("!=", operand);
    }

    public Expression like(String content) {
        return compare("LIKE", content);
    }

    public <T> Expression in(List<T> operands) {
        List<Object> args = new ArrayList<>(bindArgs);
        StringBuilder sb = new StringBuilder("(").append(description).append(" IN (");
        for (int i = 0; i < operands.size(); i++) {
            sb.append(i > 0 ? ", " : "").append(placeholder(args, operands.get(i)));
        }
        return new Expression(sb.append("))").toString(), args);
    }

    private Expression binary(String operator, ExpressionOperable operand) {
        List<Object> args = new ArrayList<>(bindArgs);
        args.addAll(operand.bindArgs);
        return new Expression("(" + description + " " + operator + " " + operand.description + ")", args);
    }

    private Expression compare(String operator, Object value) {
        List<Object> args = new ArrayList<>(bindArgs);
        return new Expression("(" + description + " " + operator + " " + placeholder(args, value) + ")", args);
    }

    private static String placeholder(List<Object> args, Object value) {
        if (value == null) return "NULL";
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            value = ((Number) value).longValue();
        } else if (value instanceof Float) {
            value = ((Float) value).doubleValue();
        } else if (!(value instanceof Long || value instanceof Double)) {
            value = value.toString();
        }
        args.add(value);
        return "?";
    }
}
