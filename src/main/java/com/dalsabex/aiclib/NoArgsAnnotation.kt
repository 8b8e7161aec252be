package com.dalsabex.aiclib

/**
 * 【参数作用】自定义注解，编译器插件据此为所注解的类生成无参构造方法
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class NoArgsAnnotation
