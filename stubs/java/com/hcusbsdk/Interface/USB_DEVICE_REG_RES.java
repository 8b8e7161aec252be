// Stand-in for the HCUSBSDK Java interface (com.hcusbsdk), which no registry serves: what a login hands back (the callers read nothing of it).
package com.hcusbsdk.Interface; public class USB_DEVICE_REG_RES {}
