// Stand-in for EasyFloat's OnPermissionResult (com.lzf.easyfloat, not served by any registry).
package com.lzf.easyfloat.interfaces

interface OnPermissionResult {
    fun permissionResult(isOpen: Boolean)
}
