/*
 * Records elapsed-realtime timestamps in a list kept in step with a list of labels. The
 * constructor calls setTags, and setTags calls reset, which empties both lists and stores a start
 * mark with a null label. timestamps therefore holds at least one entry before mark or dumpTimings
 * runs.
 */
package com.tencent.mtt.base.utils;

import android.os.SystemClock;

import java.util.ArrayList;

public class TimingRecorder
{
  ArrayList timestamps;
  ArrayList labels;
  private String name;
  private String tag;
  
  public TimingRecorder(String nameTag, String label)
  {
    setTags(nameTag, label);
  }
  
  public void reset()
  {
    if (timestamps == null)
    {
      timestamps = new ArrayList();
      labels = new ArrayList();
    }
    else
    {
      timestamps.clear();
      labels.clear();
    }
    
    mark(null);
  }
  
  public void mark(String label)
  {
    // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so
    // differences between marks are true elapsed milliseconds.
    long now = SystemClock.elapsedRealtime();
    timestamps.add(Long.valueOf(now));
    labels.add(label);
  }
   
  public void setTags(String nameTag, String label)
  {
    name = nameTag;
    tag = label;
    reset();
  }
  
  public void dumpTimings()
  {
    long previousTime= ((Long) timestamps.get(0)).longValue();
    long nextTime = 0;
    String label = null;
    for (int i = 1; i < timestamps.size(); ++i)
    {
      nextTime = ((Long) timestamps.get(i)).longValue();
      label = (String) labels.get(i);
      @SuppressWarnings("unused")
      long duration = nextTime - ((Long)timestamps.get(i - 1)).longValue();
      
    }
  }
}
