package com.zenberex.base.view.custom.lockview;

import java.util.List;

/**
 * What a PatternLockerView tells while a pattern is drawn; the points are cell indices 0..8, row
 * by row.
 */
public interface OnPatternChangeListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> patterns);

    void onComplete(PatternLockerView view, List<Integer> patterns);

    void onClear(PatternLockerView view);
}
