package com.tencent.FileManager;

public final class R
{
}
