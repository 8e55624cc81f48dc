// Stand-in for B4A's OkHttpUtils2 service module: httpjob does its own downloads, so the module holds nothing.
package com.TorviRo.BBS;

public class httputils2service {
}
