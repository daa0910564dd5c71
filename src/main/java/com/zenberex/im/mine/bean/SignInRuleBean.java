/*
 * Holds a sign-in rule as a title and a body text. The values are set either through the
 * two-argument constructor or through the no-argument one followed by the setters, and both fields
 * are also public.
 */
package com.zenberex.im.mine.bean;

public class SignInRuleBean {
    public String ruleTitle,ruleContent;

    public String getRuleTitle() {
        return ruleTitle;
    }

    public String getRuleContent() {
        return ruleContent;
    }

    public void setRuleTitle(String ruleTitle) {
        this.ruleTitle = ruleTitle;
    }

    public SignInRuleBean(String ruleTitle, String ruleContent) {
        this.ruleTitle = ruleTitle;
        this.ruleContent = ruleContent;
    }
    public SignInRuleBean() {}

    public void setRuleContent(String ruleContent) {
        this.ruleContent = ruleContent;
    }
}
