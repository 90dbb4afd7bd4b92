package com.pribezo.words.world;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray emptySparseArray = new SparseIntArray(0);

  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below; registering more mappers only grows
    // the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
