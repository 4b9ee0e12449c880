/*
 * Stand-in for libmegjb.so, the billing SDK's native library, which can't be had here.
 * CmgameApplication loads it before any activity starts; nothing in this code calls into it,
 * so it holds no functions.
 */
