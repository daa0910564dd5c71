/*
 * Maps layout ids and binding ids for data binding in a module whose lookup tables are all empty
 * apart from one binding-name entry. Binding lookups in this class itself return null, and
 * collectDependencies hands off to the base adapters mapper.
 */
package com.dradario.network;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // viewTagRequirements is empty, so get returns the SparseIntArray default of 0, the tag check
    // is skipped, and the result is null.
    if (DataBinderMapperImpl.viewTagRequirements.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> brNames;

    static {
      final SparseArray<String> result = new SparseArray<String>(1);
      // Id 0 maps to "_all", and any other id makes convertBrIdToString return null.
      result.put(0, "_all");
      brNames = result;
    }
  }

  public String convertBrIdToString(int id) {
    return InnerBrLookup.brNames.get(id);
  }

  public static final SparseIntArray viewTagRequirements;

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds;

    static {
      final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
      layoutIds = sKeys;
    }
  }

  static {
    viewTagRequirements = new SparseIntArray(0);
  }

  /**
   * Lists the base adapters mapper as the only dependency.
   */
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null, and only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    if (DataBinderMapperImpl.viewTagRequirements.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public int getLayoutId(String tag) {
    // A null tag and any tag missing from the empty layoutIds map both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
