package com.tencent.common.resources;

/**
 * Has no members; the name constants are in CommonBaseResource$array and $string.
 */
public class CommonBaseResource {
}
