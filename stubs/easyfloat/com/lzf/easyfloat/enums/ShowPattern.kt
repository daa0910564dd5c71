// Stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat, not served by any registry): whether a
// float stays on screen while the app is in the background (ALL_TIME) or only in front (FOREGROUND).
package com.lzf.easyfloat.enums

enum class ShowPattern { ALL_TIME, FOREGROUND }
