package com.tencent.wcdb.winq;

/** Stand-in for WCDB 2's StatementPragma (see core.Database): "PRAGMA name = value". */
public class StatementPragma extends Statement {
    private Pragma pragma;
    private long value;

    public StatementPragma pragma(Pragma pragma) {
        this.pragma = pragma;
        return this;
    }

    public StatementPragma toValue(int value) {
        this.value = value;
        return this;
    }

    @Override
    public String getDescription() {
        return "PRAGMA " + pragma.name + " = " + value;
    }
}
