/*
 * Holds an integer x/y pair that compares by value.
 */
package com.tencent.mtt.base.utils;

public class Point
{
  public int x = 0;
  public int y = 0; 
  
  public Point()
  {
    
  }
  
  public Point(int x, int y)
  {
    this.x = x;
    this.y = y;
  }
  
  @Override
  public boolean equals(Object obj)
  {
    if (!(obj instanceof Point))
      return false;
    
    Point another = (Point)obj;
    return (another.y == y && another.x == x);
  }
  
  @Override
  public int hashCode() {
    // Hashes the concatenated decimals, so (1,23) and (12,3) share the hash of "123", while equals
    // still tells them apart.
    return (x + "" + y).hashCode();
  }
}
