package com.tencent.wcdb.winq;

import java.util.List;

/** Stand-in for WCDB 2's Expression (see ExpressionOperable): a condition with its bound values. */
public class Expression extends ExpressionOperable {
    Expression(String description, List<Object> bindArgs) {
        super(description, bindArgs);
    }
}
