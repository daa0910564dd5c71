// Stand-in for EasyFloat's SidePattern (com.lzf.easyfloat, not served by any registry): a dragged
// float is moved to the nearer side edge when let go (RESULT_HORIZONTAL); an AUTO_HORIZONTAL one,
// not dragged, keeps its place.
package com.lzf.easyfloat.enums

enum class SidePattern { RESULT_HORIZONTAL, AUTO_HORIZONTAL }
